// Stand-in for the double-click guard library's set-up (obfuscated g.k.a.b.a). Written from the
// callers (app.onCreate); the app's own click guards do the work, so it keeps nothing.
package g.k.a.b;

import android.app.Application;

/**
 * The double-click guard's set-up: the application, the minimum time between two clicks and the
 * class that holds the guard's annotations.
 */
public class a {

    public static void a(Application app, long delay, Class<?> annotations) {
    }
}
