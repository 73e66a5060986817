package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import anim.util.AnimHelper;

import ui.layer.core.DialogCallbacks;

/**
 * Same pairing as the other animators here: createInAnimator for entry and createOutAnimator for exit, built per view.
 */
public class DialogAnimator implements DialogCallbacks.AnimCreator {

    public final MainActivity activity;

    public DialogAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return AnimHelper.createInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimHelper.createOutAnimator(view);
    }
}
