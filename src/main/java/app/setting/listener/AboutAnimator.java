package app.setting.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.more.AboutActivity;

import k.m.b;

import o.a.a.v;

/**
 * Same animator pairing as on the main screen: b.a for entry and b.b for exit, built per view.
 */
public class AboutAnimator implements v.a {

    public final AboutActivity activity;

    public AboutAnimator(AboutActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return b.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b.b(view);
    }
}
