/*
 * Provides the enter and exit Animators for a dialog on the excerpt screen by handing the target
 * view to AnimHelper's in and out builders.
 */
package app.collection.ui;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;

import anim.util.AnimHelper;
import ui.layer.core.DialogCallbacks;

public class ExcerptDialogAnim implements DialogCallbacks.AnimCreator {

    public final ExcerptActivity activity;

    public ExcerptDialogAnim(ExcerptActivity activity) {
        this.activity = activity;
    }

    @Override
    public Animator inAnim(View target) {

        return AnimHelper.createInAnimator(target);
    }

    @Override
    public Animator outAnim(View target) {

        return AnimHelper.createOutAnimator(target);
    }
}
