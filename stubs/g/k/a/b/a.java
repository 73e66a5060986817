// Stand-in for the double-click guard library's set-up (obfuscated g.k.a.b.a). Written from the
// callers (app.onCreate): it records the configuration.
package g.k.a.b;

import android.app.Application;

/**
 * Records the double-click guard's settings: the application, the minimum time between two
 * clicks and the class that holds the guard's annotations.
 */
public class a {

    public static Application application;
    public static long delayMillis;
    public static Class<?> annotationClass;

    public static void a(Application app, long delay, Class<?> annotations) {
        application = app;
        delayMillis = delay;
        annotationClass = annotations;
    }
}
