// Stand-in for AndroidUtilCode's toasts (obfuscated g.c.a.a.l_2): the app's one toast
// implementation. Written from the callers; done with Android's Toast.
package g.c.a.a;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts from any thread: shown at once on the main thread, posted to it from others.
 */
public class l_2 {

    /** Long toast. */
    public static void a(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    /** Short toast. */
    public static void b(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(String text, int duration) {
        Runnable toast = () -> Toast.makeText(a.b(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
