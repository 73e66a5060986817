// Stand-in for the dialog layer's animator helper (the app's anim.util.AnimHelper): the enter and
// exit animators (zoom and fade) of a dialog's content. Written from the callers.
package anim.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Zoom-and-fade animators: createInAnimator brings a view in, createOutAnimator takes it out.
 */
public class AnimHelper {

    /** Enter: from 80 % size and transparent to full size and opaque. */
    public static Animator createInAnimator(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.8f, 1f));
        return set;
    }

    /** Exit: from full size and opaque to 80 % size and transparent. */
    public static Animator createOutAnimator(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 0.8f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 0.8f));
        return set;
    }
}
