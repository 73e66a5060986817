// Stand-in for the QWeather SDK's QWeather facade (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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
 * or the system property poetry.server is not set.
 */
public class QWeather {

    public static void getWeatherNow(Context context, String location, final OnResultWeatherNowListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String server = System.getProperty("poetry.server");
        if (server == null) {
            main.post(() -> listener.onError(new IllegalStateException("poetry.server is not set")));
            return;
        }
        new Thread(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("location", location);
            HttpClient.getInstance().get(server + "weather/now", params, new HttpCallback<String>() {
                @Override
                public void onError(Throwable throwable) {
                    main.post(() -> listener.onError(throwable));
                }

                @Override
                public void onSuccess(List<String> list) {
                    WeatherNowBean bean;
                    try {
                        bean = new Gson().fromJson(list.get(0), WeatherNowBean.class);
                    } catch (JsonParseException e) {
                        main.post(() -> listener.onError(e));
                        return;
                    }
                    if (bean != null && Code.OK.getCode().equals(bean.getCode())) {
                        main.post(() -> listener.onSuccess(bean));
                    } else {
                        String code = bean == null ? null : bean.getCode();
                        main.post(() -> listener.onError(new RuntimeException("weather now answered code " + code)));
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
