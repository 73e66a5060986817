package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import anim.util.AnimHelper;

import ui.layer.core.DialogCallbacks;

/**
 * Animators are created per call: createInAnimator builds the entry one and createOutAnimator the exit one.
 */
public class FooterAnimator implements DialogCallbacks.AnimCreator {

    public final MainActivity activity;

    public FooterAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return AnimHelper.createInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimHelper.createOutAnimator(view);
    }
}
