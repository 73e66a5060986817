/*
 * Supplies the enter and exit animations for the detail page's dialogs. Both methods pass the
 * dialog's root view to the shared AnimHelper factories and return the Animator built there.
 */
package app.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;

import anim.util.AnimHelper;
import ui.layer.core.DialogCallbacks;

public class PoetryDetailAnimator implements DialogCallbacks.AnimCreator {
    private final PoetryDetailActivity activity;

    public PoetryDetailAnimator(PoetryDetailActivity activity) {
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
