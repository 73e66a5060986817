// Stand-in for the dialog library's callbacks (the app's ui.layer.core.DialogCallbacks), written
// from the callers.
package ui.layer.core;

import android.animation.Animator;
import android.view.View;

/**
 * Callbacks of {@link PopupDialog}.
 */
public final class DialogCallbacks {

    private DialogCallbacks() {
    }

    /** Enter and exit animators of the content view. */
    public interface AnimCreator {
        Animator inAnim(View view);

        Animator outAnim(View view);
    }

    /** Fills the content once it is inflated. */
    public interface DataBinder {
        void bindData(PopupDialog dialog);
    }

    /** A click on a view of the content. */
    public interface OnClickListener {
        void onClick(PopupDialog dialog, View view);
    }
}
