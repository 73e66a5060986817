// Stand-in for the QWeather SDK's Type (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.bean.base;

/**
 * The kind of point of interest of a geo lookup.
 */
public enum Type {
    SCENIC("scenic");

    private final String code;

    Type(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
