package app.setting.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.more.AboutActivity;

import anim.util.AnimHelper;

import ui.layer.core.DialogCallbacks;

/**
 * Same animator pairing as on the main screen: createInAnimator for entry and createOutAnimator for exit, built per view.
 */
public class AboutAnimator implements DialogCallbacks.AnimCreator {

    public final AboutActivity activity;

    public AboutAnimator(AboutActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return AnimHelper.createInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimHelper.createOutAnimator(view);
    }
}
