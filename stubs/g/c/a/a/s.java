// Stand-in for AndroidUtilCode's string and top-activity helpers (obfuscated g.c.a.a.s). Written
// from the callers.
package g.c.a.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The blank-string test and the activity on top.
 */
public class s {

    /** Live activities, the last resumed at the end. */
    private static final List<Activity> activities = new ArrayList<>();

    /** Whether text is null or only whitespace. */
    public static boolean a(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The activity on top (the last one resumed that is not destroyed), or null. */
    public static Activity a() {
        a.b();
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Follows app's activities from now on (called by a.b() once per Application). */
    static void track(Application app) {
        activities.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }
}
