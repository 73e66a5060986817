// Stand-in for the company SDK's BFYConfig (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;

import java.util.List;

/**
 * Holds what the app hands over at start. Remote values are not fetched: every "other param"
 * answers its default and there are no "more apps" pictures.
 */
public class BFYConfig {
    private static String appKey;
    private static String secretKey;
    private static Application application;

    public static void init(String flavorName, String packageName, String appKey, String secretKey,
                            String usId, String versionCode, Application application) {
        BFYConfig.appKey = appKey;
        BFYConfig.secretKey = secretKey;
        BFYConfig.application = application;
    }

    /**
     * The Application handed to init; null before init.
     */
    public static Application getApplication() {
        return application;
    }

    public static String getStaticticalAppid() {
        return appKey;
    }

    public static String getStatisticalAppSecret() {
        return secretKey;
    }

    /**
     * No remote config is fetched, so the given default is the answer.
     */
    public static String getOtherParamsForKey(String key, String defaultValue) {
        return defaultValue;
    }

    /**
     * Cross-promotion pictures never come: always null.
     */
    public static List<String> getMoreAppPics() {
        return null;
    }

    /**
     * The version name of the installed package.
     */
    public static String getAppVersion() {
        return g.c.a.a.a.d();
    }
}
