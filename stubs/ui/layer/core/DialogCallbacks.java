// Readable twins of the dialog layer's callbacks o.a.a.v.a / v.b (the app's
// ui.layer.core.DialogCallbacks): each extends its obfuscated twin, so it can be handed to g_2.
package ui.layer.core;

import o.a.a.g_2;
import o.a.a.v;

/**
 * Callbacks of {@link PopupDialog} under readable names.
 */
public final class DialogCallbacks {

    private DialogCallbacks() {
    }

    /** Enter and exit animators of the content view (inAnim / outAnim). */
    public interface AnimCreator extends v.a {
    }

    /** Fills the content once it is inflated. */
    public interface DataBinder extends v.b {
        void bindData(PopupDialog dialog);

        @Override
        default void a(g_2 layer) {
            bindData(PopupDialog.of(layer));
        }
    }
}
