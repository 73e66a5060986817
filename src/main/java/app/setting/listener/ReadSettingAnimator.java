package app.setting.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;

import k.m.b;

import o.a.a.v;

/**
 * The entry animator comes from b.a and the exit animator from b.b, each built for the view passed
 * in.
 */
public class ReadSettingAnimator implements v.a {

    public final ReadSettingActivity activity;

    public ReadSettingAnimator(ReadSettingActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return b.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b.b(view);
    }
}
