/*
 * Shows the home tab: a swipeable stack of random poems fetched from the network, a lunar-calendar
 * title, and a background choice kept in the "bgVar" preference. initViews shows a loading dialog
 * and calls fetchPoetry, and its RandomPoetryCallback fills poetryList, builds the adapter and
 * picks bgVar from a festival, the solar term, the weather or the hour. The title reads bgVar
 * back, so updateLunarTitle must run after bgVar is written; onResume and the callbacks keep that
 * order. The dialogs cover the screen while a fetch is pending (loading) or after it fails
 * (error), and the error dialog's button starts the cycle again.
 */
package com.jalroria.uo1.guv.fragment.tab;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.home.SearchResultActivity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.RandomPoetryBean;
import com.jalroria.uo1.guv.netApi.GetRandomNetApi;
import com.jalroria.uo1.guv.tool.CustomView.SwipeFlingAdapterView;

import common.util.EventUtil;
import app.core.module.common.base.BaseFragment;
import app.poetry.lib.core.util.LunarCalendar;
import app.util.PrefsUtil;
import app.poetry.lib.core.util.SolarTerm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import anim.util.AnimHelper;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.search_btn)
    public ConstraintLayout search_btn;
    @BindView(R.id.search_img)
    public ImageView search_img;
    @BindView(R.id.search_title)
    public TextView search_title;
    @BindView(R.id.swipe_view)
    public SwipeFlingAdapterView swipeFlingAdapterView;
    @BindView(R.id.lunar_calendar_title)
    public TextView lunar_calendar_title;

    @BindView(R.id.cl_home_bg)
    public ConstraintLayout clHomeBg;

    /**
     * Filled, trimmed, by WeatherCallback and read by updateBgVarByWeather; windScale must be
     * empty or an integer string, since it goes through Integer.parseInt.
     */
    public String weatherText = "";
    public String windScale = "";
    // 诗词列表
    public ArrayList<RandomPoetryBean> poetryList = new ArrayList<>();

    /**
     * Set by RandomPoetryCallback: the city comes from the "city" preference, and the code is the
     * one found for that city in Realm, later used as the weather location.
     */
    public String cityName;
    public String cityCode;
    /**
     * Each show method builds a new dialog and overwrites its field; other code checks these for
     * null and isShowing before dismissing or reusing them.
     */
    public PopupDialog loadingDialog = null;
    public PopupDialog errorDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        showLoadingDialog();
        fetchPoetry();
    }

    /**
     * Formats the time as "yyyy-MM-dd HH:mm:ss", then strips dashes and colons to get "yyyyMMdd
     * HHmmss"; index 8 is the space, so characters 9 and 10 are the two-digit 24-hour hour, e.g.
     * "07" or "19".
     */
    public final String getCurrentHour() {
        Date date = new Date();
        String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).toString().replace("-", "").replace(":", "");
        String hour = timeStr.substring(9, 11).trim();
        return hour;
    }


    /**
     * Builds "<month>月<day>" from the lunar name arrays, then appends at most one "·" suffix: a
     * festival when getLunarDate matches one of six dates, else the current solar term if there is
     * one, else the weather word stored in bgVar. Only the six weather values add a suffix;
     * festival values such as "春节" that RandomPoetryCallback writes into bgVar add nothing.
     */
    public final void updateLunarTitle() {
        Calendar date = Calendar.getInstance();
        LunarCalendar lunar = new LunarCalendar();
        lunar.setDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        String title = LunarCalendar.MONTH_NAMES[lunar.month - 1] + "月" + LunarCalendar.DAY_NAMES[lunar.day - 1];
        SolarTerm term = new SolarTerm(date);

        String lunarDate = getLunarDate();
        switch (lunarDate) {
            case "腊月卅十":
                title += "·除夕";
                break;
            case "正月十五":
                title += "·元宵";
                break;
            case "伍月初五":
                title += "·端午";
                break;
            case "柒月初七":
                title += "·七夕";
                break;
            case "玖月初九":
                title += "·重阳";
                break;
            case "捌月十五":
                title += "·中秋";
                break;
            default:
                // A non-empty solar term wins over the weather and ends the default branch here.
                if (term.get().length() > 0) {
                    title += "·" + term.get();
                    break;
                }

                String bgVar = PrefsUtil.getString("bgVar", "");
                switch (bgVar) {
                    case "晴日":
                        title += "·晴日";
                        break;
                    case "晴夜":
                        title += "·晴夜";
                        break;
                    case "阴":
                        title += "·阴";
                        break;
                    case "风":
                        title += "·风";
                        break;
                    case "雪":
                        title += "·雪";
                        break;
                    case "雨":
                        title += "·雨";
                        break;
                }
                break;
        }
        lunar_calendar_title.setText(title);
    }

    /**
     * Hours 19 to 23 give the night value and 18 or earlier the day value; e.g. "18" parses to 18,
     * which is not above 18, so 晴日 is stored.
     */
    public static void setBgVarByHour(HomeFragment homeFragment) {
        PrefsUtil.put("bgVar", Integer.parseInt(homeFragment.getCurrentHour()) > 18 ? "晴夜" : "晴日");
    }

    /**
     * The year's stem and branch come from offset = year - 1850 + 36 taken mod 10 and mod 12, and
     * the zodiac from (year - 4) mod 12. Only characters 5 to 8 of the joined string are returned,
     * and callers compare them against four-character lunar dates such as "正月十五".
     */
    public final String getLunarDate() {
        LunarCalendar lunar = new LunarCalendar();
        String lunarStr = lunar.toString();
        int offset = lunar.year - 1850 + 36;
        String GanZhi = "";
        GanZhi += LunarCalendar.HEAVENLY_STEMS[offset % 10];
        GanZhi += LunarCalendar.EARTHLY_BRANCHES[offset % 12] + "年";
        GanZhi += " " + LunarCalendar.ZODIACS[(lunar.year - 4) % 12];
        String ganzhiMd = (lunarStr + " " + GanZhi).substring(5, 9);
        return ganzhiMd.trim();
    }

    /**
     * 更新背景
     */
    public void updateBgVarByWeather() {
        // Wind at scale 6 or more overrides the weather text. After that the checks run in order
        // (cloudy or clear, overcast or fog, snow, frost or hail, rain), so the first match wins:
        // "雨夹雪" contains 雪 and becomes 雪, not 雨. A null weatherText writes nothing.
        if (!windScale.equals("") && Integer.parseInt(windScale) >= 6) {
            PrefsUtil.put("bgVar", "风");
        } else if (weatherText != null) {
            // by weather
            if (weatherText.contains("多云") || weatherText.contains("晴")) {
                Log.d("jdoe", "currentTime: " + getCurrentHour());
                int currentHour = Integer.parseInt(getCurrentHour());
                // In this branch 18:00 already counts as night.
                if (currentHour >= 18) {
                    PrefsUtil.put("bgVar", "晴夜");
                } else {
                    PrefsUtil.put("bgVar", "晴日");
                }
            } else if (weatherText.contains("阴") || weatherText.contains("雾")) {
                PrefsUtil.put("bgVar", "阴");
            } else if (weatherText.contains("雪") || weatherText.contains("霜") || weatherText.contains("冰雹")) {
                PrefsUtil.put("bgVar", "雪");
            } else if (weatherText.contains("雨")) {
                PrefsUtil.put("bgVar", "雨");
            } else {
                // Text that matches none of the words falls back to the hour, and here 18 counts
                // as day.
                Integer currentHour = Integer.parseInt(getCurrentHour());
                if (currentHour > 18) {
                    PrefsUtil.put("bgVar", "晴夜");
                } else {
                    PrefsUtil.put("bgVar", "晴日");
                }

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        updateLunarTitle();
    }

    @OnClick({R.id.search_btn, R.id.lunar_calendar_title})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.search_btn:
                Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * It cannot be cancelled by an outside touch or back, so it stays until fetchPoetry or
     * RandomPoetryCallback dismisses it.
     */
    public final void showLoadingDialog() {
        loadingDialog = new PopupDialog(requireActivity());
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelableOnTouchOutside(false);
        loadingDialog.setCancelableOnBack(false);
        loadingDialog.setBackgroundColor(getResources().getColor(R.color.color_000000_40));
        loadingDialog.setGravity(Gravity.CENTER);
        loadingDialog.setAnimDuration(1000L);
        loadingDialog.setAnimCreator(new DialogCallbacks.AnimCreator() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createInAnimator(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createOutAnimator(view);
            }

        });
        loadingDialog.show();
    }

    public final void showNetworkErrorDialog() {
        errorDialog = new PopupDialog(requireActivity());
        errorDialog.setContentView(R.layout.dialog_network_error);
        errorDialog.setCancelableOnTouchOutside(false);
        errorDialog.setCancelableOnBack(false);
        errorDialog.setBackgroundColor(getResources().getColor(R.color.color_000000_40));
        errorDialog.setGravity(Gravity.CENTER);
        errorDialog.setAnimDuration(1000L);
        errorDialog.setAnimCreator(new DialogCallbacks.AnimCreator() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createInAnimator(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createOutAnimator(view);
            }

        });
        // Retry dismisses the error dialog, re-shows the loading dialog or builds a new one, then
        // fetches again.
        errorDialog.setOnClickToDismiss(R.id.ll_btn_refresh, new DialogCallbacks.OnClickListener() {
            @Override
            public void onClick(PopupDialog dialog, View v) {
                dialog.dismiss();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.show();
                } else {
                    showLoadingDialog();
                }

                fetchPoetry();
            }
        });
        errorDialog.show();
    }

    public final void fetchPoetry() {
        // When offline, the request is skipped: any loading dialog is closed and the error dialog
        // is shown, reusing one that was built earlier and is hidden.
        if (!EventUtil.isNetworkAvailable(requireActivity())) {
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            if (errorDialog != null && !errorDialog.isShowing()) errorDialog.show();
            else showNetworkErrorDialog();
            return;
        }
        // 获取诗词信息
        GetRandomNetApi.getRandomResult((BaseActivity) requireActivity(), "1000", new RandomPoetryCallback(this));
    }
}
