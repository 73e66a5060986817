package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import anim.util.AnimHelper;

import ui.layer.core.DialogCallbacks;

/**
 * Animators are built per call from the given view: createInAnimator for showing, createOutAnimator for hiding.
 */
public class BannerAnimator implements DialogCallbacks.AnimCreator {

    public final MainActivity activity;

    public BannerAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return AnimHelper.createInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimHelper.createOutAnimator(view);
    }
}
