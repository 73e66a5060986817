package app.setting.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;

import anim.util.AnimHelper;

import ui.layer.core.DialogCallbacks;

/**
 * The entry animator comes from createInAnimator and the exit animator from createOutAnimator, each
 * built for the view passed in.
 */
public class ReadSettingAnimator implements DialogCallbacks.AnimCreator {

    public final ReadSettingActivity activity;

    public ReadSettingAnimator(ReadSettingActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return AnimHelper.createInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimHelper.createOutAnimator(view);
    }
}
