/*
 * Supplies the show and hide animators for a popup dialog on the poem detail page, passing the
 * dialog's view straight to the matching AnimHelper factory.
 */
package app.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;

import anim.util.AnimHelper;
import ui.layer.core.DialogCallbacks;

/**
 * 古诗和文详情页-动画提供者实现
 */
public class PoetryAnimationProvider implements DialogCallbacks.AnimCreator {
    private final PoetryDetailActivity activity;

    public PoetryAnimationProvider(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Animator inAnim(View view) {
        return AnimHelper.createInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimHelper.createOutAnimator(view);

    }
}
