/*
 * Supplies a dialog's enter and exit animations for the given view by delegating to
 * AnimHelper.createInAnimator and AnimHelper.createOutAnimator. Neither method uses the
 * BuyVipActivity it holds.
 */
package app.vip.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;

import anim.util.AnimHelper;

import ui.layer.core.DialogCallbacks;

public class BuyVipAnimationProvider implements DialogCallbacks.AnimCreator {


    public final BuyVipActivity activity;

    public BuyVipAnimationProvider(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public Animator inAnim(View v) {
        return AnimHelper.createInAnimator(v);
    }

    @Override
    public Animator outAnim(View v) {
        return AnimHelper.createOutAnimator(v);
    }
}
