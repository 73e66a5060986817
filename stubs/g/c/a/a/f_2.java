// Stand-in for AndroidUtilCode's ROM check (obfuscated g.c.a.a.f_2): the app's one Meizu check.
// Written from the callers.
package g.c.a.a;

import android.os.Build;

/**
 * Tells whether the device is a Meizu (by Build.MANUFACTURER).
 */
public class f_2 {

    public static boolean a() {
        return Build.MANUFACTURER.toLowerCase().contains("meizu");
    }
}
