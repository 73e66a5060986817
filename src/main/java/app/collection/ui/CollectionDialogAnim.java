/*
 * Provides the enter and exit Animators for a dialog on the collection screen by handing the
 * target view to AnimHelper's in and out builders.
 */
package app.collection.ui;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.collection.CollectionActivity;

import anim.util.AnimHelper;
import ui.layer.core.DialogCallbacks;

public class CollectionDialogAnim implements DialogCallbacks.AnimCreator {

    public final CollectionActivity activity;

    public CollectionDialogAnim(CollectionActivity activity) {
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
