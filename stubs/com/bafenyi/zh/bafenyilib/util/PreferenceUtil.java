// Stand-in for the company SDK's PreferenceUtil (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

/**
 * Writes into the app's one preference store, "poetry", which the app's PrefsUtil reads. Needs
 * BFYConfig.init to have run (it supplies the Context).
 */
public class PreferenceUtil {

    private static SharedPreferences.Editor edit() {
        return BFYConfig.getApplication().getSharedPreferences("poetry", Context.MODE_PRIVATE).edit();
    }

    public static void put(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public static void put(String key, String value) {
        edit().putString(key, value).apply();
    }
}
