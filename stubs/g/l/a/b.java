// Stand-in for the touch-effects library's settings (obfuscated g.l.a.b). Written from the
// callers (app's static block): it records the configuration.
package g.l.a;

import java.util.HashMap;
import java.util.Map;

import g.l.a.i.d_2;

/**
 * Touch-effect settings: the effect for all views, the pressed colours, the effect per view type
 * and the effect for list items.
 */
public class b {

    /** The one instance, made by a(). */
    public static b a;
    /** Effect for every view. */
    public static d_2 b;
    /** Effect per view class name. */
    public static Map<String, d_2> c = new HashMap<>();
    /** Normal and pressed colours. */
    public static g.l.a.c.a e;
    /** Effect for list items. */
    public static d_2 f;

    public static b a() {
        if (a == null) {
            a = new b();
        }
        return a;
    }
}
