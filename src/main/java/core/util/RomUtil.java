package core.util;

import android.os.Build;

/**
 * Tells whether the device is a Meizu (by Build.MANUFACTURER).
 */
public class RomUtil {

    public static boolean isMeizu() {
        return Build.MANUFACTURER.toLowerCase().contains("meizu");
    }
}
