// Stand-in for the QWeather SDK's HeConfig (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.view;

/**
 * Holds the keys the app hands over at start.
 */
public class HeConfig {
    private static String appKey;

    public static void init(String publicId, String key) {
        appKey = key;
    }

    /**
     * The stand-in has one service, the local server (system property poetry.server), so there is
     * nothing to switch.
     */
    public static void switchToDevService() {
    }

    public static String getAppKey() {
        return appKey;
    }
}
