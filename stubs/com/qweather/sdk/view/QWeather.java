// Stand-in for the QWeather SDK's QWeather facade (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.geo.GeoPoiBean;
import com.qweather.sdk.bean.sunmoon.SunMoonBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.request.HttpCallback;
import com.qweather.sdk.util.HttpClient;

import java.util.HashMap;
import java.util.List;

/**
 * The weather calls and their listeners. The weather now is asked of the local server, GET
 * {poetry.server}weather/now?location=..., off the main thread; the listener is called on the main
 * thread: onSuccess when the answer's code is Code.OK, onError otherwise or when the request fails
 * (as it does when the system property poetry.server is not set).
 */
public class QWeather {

    public static void getWeatherNow(Context context, String location, final OnResultWeatherNowListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("location", location);
            // without poetry.server the URL "nullweather/now" is no URL, so HttpClient answers onError
            HttpClient.getInstance().get(System.getProperty("poetry.server") + "weather/now", params, new HttpCallback<String>() {
                @Override
                public void onError(Throwable throwable) {
                    main.post(() -> listener.onError(throwable));
                }

                @Override
                public void onSuccess(List<String> list) {
                    WeatherNowBean bean = new Gson().fromJson(list.get(0), WeatherNowBean.class);
                    if (Code.OK.getCode().equals(bean.getCode())) {
                        main.post(() -> listener.onSuccess(bean));
                    } else {
                        main.post(() -> listener.onError(new RuntimeException("weather now answered code " + bean.getCode())));
                    }
                }
            });
        }).start();
    }

    /**
     * Receives the weather now.
     */
    public interface OnResultWeatherNowListener {
        void onError(Throwable throwable);

        void onSuccess(WeatherNowBean weatherNowBean);
    }

    /**
     * Receives the cities of a geo lookup.
     */
    public interface OnResultGeoListener {
        void onError(Throwable throwable);

        void onSuccess(GeoBean geoBean);
    }

    /**
     * Receives the points of interest of a geo lookup.
     */
    public interface OnResultGeoPoiListener {
        void onError(Throwable throwable);

        void onSuccess(GeoPoiBean geoPoiBean);
    }

    /**
     * Receives sunrise, sunset and moon phases.
     */
    public interface OnResultSunMoonListener {
        void onError(Throwable throwable);

        void onSuccess(SunMoonBean sunMoonBean);
    }
}
