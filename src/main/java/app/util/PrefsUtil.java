package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalroria.uo1.guv.application.app;

/**
 * The app's one preference store, the file "poetry", which the SDK's PreferenceUtil writes too.
 */
public class PrefsUtil {

    private static SharedPreferences prefs() {
        return app.getInstance().getSharedPreferences("poetry", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
