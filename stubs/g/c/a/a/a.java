// Stand-in for AndroidUtilCode's app and size helpers (obfuscated g.c.a.a.a). Written from the
// callers; done with Android's own calls.
package g.c.a.a;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;

/**
 * The running Application, its name and version name, and a view's size after layout.
 */
public class a {

    private static Application tracked;

    /** The running Application; the first call for it starts the activity tracking that s.a() reads. */
    public static Application b() {
        Application app = ActivityThread.currentApplication();
        if (app != tracked) {
            tracked = app;
            s.track(app);
        }
        return app;
    }

    /** The app's name (its label). */
    public static String c() {
        Application app = b();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    /** The app's version name, or "" if it can't be read. */
    public static String d() {
        Application app = b();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Calls listener with the view once it has been laid out (its size is known then). */
    public static void a(final View view, final i_2 listener) {
        view.post(() -> listener.a(view));
    }
}
