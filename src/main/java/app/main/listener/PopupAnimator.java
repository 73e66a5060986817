package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import anim.util.AnimHelper;

import ui.layer.core.DialogCallbacks;

/**
 * The entry animator comes from createInAnimator and the exit animator from createOutAnimator, each
 * built for the view passed in.
 */
public class PopupAnimator implements DialogCallbacks.AnimCreator {

    public final MainActivity activity;

    public PopupAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return AnimHelper.createInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimHelper.createOutAnimator(view);
    }
}
