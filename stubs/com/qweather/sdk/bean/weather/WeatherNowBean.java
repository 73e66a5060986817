// Stand-in for the QWeather SDK's WeatherNowBean (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.Basic;

/**
 * The weather now, as the local server answers it: {"code":"200","now":{"text":..,"windScale":..}}.
 */
public class WeatherNowBean {
    private String code;
    private Basic basic = new Basic();
    private NowBaseBean now;

    public String getCode() {
        return code;
    }

    public Basic getBasic() {
        return basic;
    }

    public NowBaseBean getNow() {
        return now;
    }

    /**
     * The weather text (e.g. 晴) and the wind scale.
     */
    public static class NowBaseBean {
        private String text;
        private String windScale;
    }
}
