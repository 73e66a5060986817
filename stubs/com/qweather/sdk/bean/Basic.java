// Stand-in for the QWeather SDK's Basic (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.bean;

/**
 * When an answer was updated and its web link.
 */
public class Basic {
    private String updateTime;
    private String fxLink;

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setFxLink(String fxLink) {
        this.fxLink = fxLink;
    }
}
