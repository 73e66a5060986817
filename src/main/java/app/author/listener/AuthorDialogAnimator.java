/*
 * Supplies a dialog's enter and exit animations. Each method passes the dialog's root view to a
 * shared AnimHelper factory and returns the Animator it builds, so the look matches other dialogs
 * built the same way.
 */
package app.author.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.detail.AuthorAllPoetryActivity;

import anim.util.AnimHelper;
import ui.layer.core.DialogCallbacks;

public class AuthorDialogAnimator implements DialogCallbacks.AnimCreator {
    private final AuthorAllPoetryActivity activity;

    public AuthorDialogAnimator(AuthorAllPoetryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Animator inAnim(View rootView) {
        return AnimHelper.createInAnimator(rootView);
    }

    @Override
    public Animator outAnim(View rootView) {
        return AnimHelper.createOutAnimator(rootView);
    }
}
