// Stand-in for the QWeather SDK's Lang (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.bean.base;

/**
 * The language of an answer.
 */
public enum Lang {
    ZH_HANS("zh");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
