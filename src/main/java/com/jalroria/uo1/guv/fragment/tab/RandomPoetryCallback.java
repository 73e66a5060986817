/*
 * Handles the random-poem request started by HomeFragment.fetchPoetry. On a non-empty result it
 * replaces the fragment's list, installs a new adapter and closes the loading dialog. It then
 * stores a background choice in "bgVar": a festival, else Qingming, else the city's weather, else
 * the hour. When weather is requested, WeatherCallback does the later title and adapter refresh;
 * otherwise this method refreshes the adapter itself. It also passes itself to the click and fling
 * listeners, which reach the fragment through homeFragment.
 */
package com.jalroria.uo1.guv.fragment.tab;

import android.util.Log;

import com.jalroria.uo1.guv.bean.CityCodeBean;
import com.jalroria.uo1.guv.bean.RandomPoetryBean;
import com.jalroria.uo1.guv.netApi.GetRandomNetApi;
import com.qweather.sdk.view.QWeather;

import app.adapter.HomePoetryAdapter;
import app.util.PrefsUtil;
import app.poetry.lib.core.util.SolarTerm;

import io.realm.OrderedRealmCollectionImpl;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;

public class RandomPoetryCallback implements GetRandomNetApi.RandomResultCallback {
    public final HomeFragment homeFragment;

    public RandomPoetryCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(ArrayList<RandomPoetryBean> poetryList) {
        // A null or empty result changes nothing, and the loading dialog stays up.
        if (poetryList != null && poetryList.size() > 0) {
            // The adapter and FlingListener both work on this same list, so removing a flung card
            // from it also removes the card from the adapter.
            homeFragment.poetryList = poetryList;
            // 设置适配器给View
            HomePoetryAdapter poetryAdapter = new HomePoetryAdapter(homeFragment, homeFragment.poetryList);
            homeFragment.swipeFlingAdapterView.setAdapter(poetryAdapter);
            poetryAdapter.notifyDataSetChanged();
            // 隐藏 dialog
            if (homeFragment.loadingDialog != null && homeFragment.loadingDialog.isShowing())
                homeFragment.loadingDialog.dismiss();
            // 获取当前节气信息
            Calendar calendar = Calendar.getInstance();
            SolarTerm term = new SolarTerm(calendar);
            String solarTerm = term.get();
            String lunarDate = homeFragment.getLunarDate();
            int festivalIndex = -1;
            // Lunar dates other than these six leave festivalIndex at -1, which sends the next
            // switch to its default branch.
            switch (lunarDate) {
                case "腊月卅十":
                    festivalIndex = 0;
                    break;
                case "正月十五":
                    festivalIndex = 1;
                    break;
                case "伍月初五":
                    festivalIndex = 2;
                    break;
                case "柒月初七":
                    festivalIndex = 3;
                    break;
                case "捌月十五":
                    festivalIndex = 4;
                    break;
                case "玖月初九":
                    festivalIndex = 5;
                    break;
            }
            // 请求天气时由天气回调刷新适配器
            boolean waitForWeather = false;
            // Festival values are written as they are; updateLunarTitle shows a festival from the
            // lunar date, not from these values.
            switch (festivalIndex) {
                case 0:
                    PrefsUtil.put("bgVar", "春节");
                    break;
                case 1:
                    PrefsUtil.put("bgVar", "元宵节");
                    break;
                case 2:
                    PrefsUtil.put("bgVar", "端午节");
                    break;
                case 3:
                    PrefsUtil.put("bgVar", "七夕节");
                    break;
                case 4:
                    PrefsUtil.put("bgVar", "中秋节");
                    break;
                case 5:
                    PrefsUtil.put("bgVar", "重阳节");
                    break;
                default:
                    if (solarTerm.equals("清明")) {
                        // 清明节
                        PrefsUtil.put("bgVar", "清明节");
                    } else {
                        // The city is matched without its "市" suffix, so "X市" looks up "X".
                        homeFragment.cityName = PrefsUtil.getString("city", "");
                        if (!homeFragment.cityName.equals("")) {
                            homeFragment.realm.beginTransaction();
                            Log.d("jdoe", "city: " + homeFragment.cityName);
                            homeFragment.realm.checkIfValid();
                            RealmQuery<CityCodeBean> query = new RealmQuery<>(homeFragment.realm, CityCodeBean.class);
                            query.equalTo("city", homeFragment.cityName.replace("市", ""));
                            OrderedRealmCollectionImpl results = query.findAll();
                            homeFragment.realm.commitTransaction();
                            // Only the first match's code is used, prefixed with "CN" to form the
                            // weather location.
                            if (results.size() > 0 && results.get(0) != null) {
                                homeFragment.cityCode = ((CityCodeBean) results.get(0)).getCityCode();
                                Log.d("jdoe", "CityCode: " + homeFragment.cityCode);
                                QWeather.getWeatherNow(homeFragment.getContext(), "CN" + homeFragment.cityCode, new WeatherCallback(this, poetryAdapter));
                                // The break leaves the outer switch and skips the hourly fallback;
                                // the title and adapter refresh now wait for WeatherCallback.
                                waitForWeather = true;
                                break;
                            }
                        }
                        // no city or no city code: fall back to the current hour
                        HomeFragment.setBgVarByHour(homeFragment);
                        homeFragment.updateLunarTitle();
                    }
                    break;
            }
            // Without a weather request, the adapter is refreshed here because bgVar has already
            // been written.
            if (!waitForWeather) {
                poetryAdapter.notifyDataSetChanged();
            }

            homeFragment.swipeFlingAdapterView.setOnItemClickListener(new ItemClickListener(this));
            homeFragment.swipeFlingAdapterView.setFlingListener(new FlingListener(this, poetryAdapter));
        }
    }

    /**
     * Closes the loading dialog and shows the error dialog, whose retry button calls fetchPoetry
     * again.
     */
    @Override
    public void onFaild() {
        // 隐藏 dialog
        if (homeFragment.loadingDialog != null && homeFragment.loadingDialog.isShowing())
            homeFragment.loadingDialog.dismiss();
        // 显示无网络 dialog
        if (homeFragment.errorDialog != null && !homeFragment.errorDialog.isShowing())
            homeFragment.errorDialog.show();
        else
            homeFragment.showNetworkErrorDialog();
    }
}
