// Readable twin of the dialog animator helper k.m.b (the app's anim.util.AnimHelper).
package anim.util;

import android.animation.Animator;
import android.view.View;

/**
 * The dialogs' enter and exit animators under readable names; they hand on to k.m.b.
 */
public class AnimHelper {

    public static Animator createInAnimator(View target) {
        return k.m.b.a(target);
    }

    public static Animator createOutAnimator(View target) {
        return k.m.b.b(target);
    }
}
