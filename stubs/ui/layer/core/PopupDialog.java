// Readable twin of the dialog layer o.a.a.g_2 (the app's ui.layer.core.PopupDialog): the same
// implementation under readable names, so a PopupDialog can be stored where a g_2 is expected.
package ui.layer.core;

import android.app.Activity;
import android.view.View;

import o.a.a.g_2;
import o.a.a.v;

/**
 * A dialog layer over an activity; each method hands on to the g_2 member of the same meaning.
 */
public class PopupDialog extends g_2 {

    public PopupDialog(Activity activity) {
        super(activity);
    }

    /** The given layer under this name (same settings and views). */
    PopupDialog(g_2 layer) {
        super(layer.a);
    }

    static PopupDialog of(g_2 layer) {
        return layer instanceof PopupDialog ? (PopupDialog) layer : new PopupDialog(layer);
    }

    public void setContentView(int layoutId) {
        b(layoutId);
    }

    public void setCancelableOnTouchOutside(boolean cancelable) {
        b(cancelable);
    }

    public void setCancelableOnBack(boolean cancelable) {
        a(cancelable);
    }

    public void setBackgroundColor(int color) {
        a(color);
    }

    public void setGravity(int gravity) {
        d(gravity);
    }

    public void setAnimDuration(long duration) {
        a(duration);
    }

    public void setAnimCreator(v.a animCreator) {
        a(animCreator);
    }

    public void setDataBinder(v.b dataBinder) {
        a(dataBinder);
    }

    public void setOnClickToDismiss(int id, v.c_2 listener) {
        b(id, listener);
    }

    public void setOnClick(int id, v.c_2 listener) {
        a(id, listener);
    }

    public void show() {
        b();
    }

    public View getView(int id) {
        return c(id);
    }
}
