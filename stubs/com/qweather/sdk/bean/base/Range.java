// Stand-in for the QWeather SDK's Range (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.bean.base;

/**
 * The country range of a geo lookup.
 */
public enum Range {
    CN("cn");

    private final String code;

    Range(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
