package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import anim.util.AnimHelper;

import ui.layer.core.DialogCallbacks;

/**
 * Returns new animators per call: createInAnimator on entry and createOutAnimator on exit, for the passed view.
 */
public class CardAnimator implements DialogCallbacks.AnimCreator {

    public final MainActivity activity;

    public CardAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return AnimHelper.createInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimHelper.createOutAnimator(view);
    }
}
