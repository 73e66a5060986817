// Stand-in for the QWeather SDK's Code (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.bean.base;

/**
 * Answer codes; OK is "200".
 */
public enum Code {
    OK("200");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
