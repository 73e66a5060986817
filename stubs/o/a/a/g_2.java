// Stand-in for the dialog library's layer (obfuscated o.a.a.g_2): the builder and handle of one
// dialog layer shown over an activity. Written from the callers; the work is done by o.a.a.v.
package o.a.a;

import android.app.Activity;
import android.view.View;

/**
 * A dialog layer over an activity. The setters record the settings, {@link #b()} shows the
 * layer and {@code a.a()} dismisses it; it can be shown again after a dismiss.
 */
public class g_2 {

    /** The manager that holds this layer's settings and views; its a() dismisses the layer. */
    public final v a;

    public g_2(Activity activity) {
        this(new v(activity));
    }

    /** A second handle on an existing layer (its manager is shared). */
    protected g_2(v manager) {
        a = manager;
        if (manager.layer == null) {
            manager.layer = this;
        }
    }

    /** Content layout resource. */
    public void b(int layoutId) {
        a.layoutId = layoutId;
    }

    /** Whether a tap outside the content dismisses the layer. */
    public void b(boolean cancelable) {
        a.cancelableOnTouchOutside = cancelable;
    }

    /** Whether back dismisses the layer. */
    public void a(boolean cancelable) {
        a.cancelableOnBack = cancelable;
    }

    /** Background colour (ARGB) of the frame behind the content. */
    public void a(int color) {
        a.backgroundColor = color;
    }

    /** Gravity of the content inside the frame. */
    public void d(int gravity) {
        a.gravity = gravity;
    }

    /** Duration of the enter and exit animators, in milliseconds. */
    public void a(long duration) {
        a.animDuration = duration;
    }

    public void a(v.a animCreator) {
        a.animCreator = animCreator;
    }

    public void a(v.b dataBinder) {
        a.dataBinder = dataBinder;
    }

    /** A click on view id that leaves the layer open. */
    public void a(int id, v.c_2 listener) {
        a.addClick(id, listener, false);
    }

    /** A click on view id that dismisses the layer, then calls the listener. */
    public void b(int id, v.c_2 listener) {
        a.addClick(id, listener, true);
    }

    /** A click on view id dismisses the layer (the one caller passes no further ids). */
    public void a(int id, int... ids) {
        a.addClick(id, (layer, view) -> {
        }, true);
    }

    /** Shows the layer (nothing happens while it is showing). */
    public void b() {
        a.show();
    }

    /** Whether the layer is showing. */
    public boolean a() {
        return a.isShowing();
    }

    /** A view of the shown content. */
    public View c(int id) {
        return a.findView(id);
    }
}
