// Stand-in for the QWeather SDK's ApiConfig (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.config;

/**
 * The weather API's base URL: the local server named by the system property poetry.server (empty
 * when it is not set).
 */
public class ApiConfig {
    public static String baseUrl = System.getProperty("poetry.server", "");
}
