/*
 * Receives the current-weather reply for the city that RandomPoetryCallback looked up, turns it
 * into a background choice, then redraws the lunar title and the poem cards. Both the error path
 * and the OK path refresh in the same order: bgVar is written, the title is rebuilt from it, then
 * the adapter is notified.
 */
package com.jalroria.uo1.guv.fragment.tab;

import android.util.Log;

import com.google.gson.Gson;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;

import app.adapter.HomePoetryAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherCallback implements QWeather.OnResultWeatherNowListener {
    public final RandomPoetryCallback callback;
    public final HomePoetryAdapter adapter;

    public WeatherCallback(RandomPoetryCallback callback, HomePoetryAdapter poetryAdapter) {
        this.callback = callback;
        this.adapter = poetryAdapter;
    }

    @Override
    public void onError(Throwable throwable) {
        // Without weather, the hour alone picks the day or night value.
        HomeFragment.setBgVarByHour(callback.homeFragment);
        callback.homeFragment.updateLunarTitle();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(WeatherNowBean weatherBean) {
        Log.i("jdoe", " Weather Now onSuccess: " + new Gson().toJson(weatherBean));
        // Only an OK code, compared case-insensitively, is used; any other code leaves the fields,
        // the preference, the title and the adapter as they were.
        if (Code.OK.getCode().equalsIgnoreCase(weatherBean.getCode())) {
            String nowWeather = new Gson().toJson(weatherBean.getNow());
            String basic = new Gson().toJson(weatherBean.getBasic());
            try {
                // The now part is serialized by Gson and parsed again so "text" and "windScale"
                // can be read by name; a missing key throws JSONException, which is caught below
                // with nothing updated.
                JSONObject now = new JSONObject(nowWeather);
                new JSONObject(basic);
                String text = now.getString("text");
                String windScale = now.getString("windScale");
                Log.d("jdoe", "windScale: " + windScale);
                Log.d("jdoe", "tianqi------: " + text);
                callback.homeFragment.weatherText = text.trim();
                callback.homeFragment.windScale = windScale.trim();
                callback.homeFragment.updateBgVarByWeather();
                callback.homeFragment.updateLunarTitle();
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
