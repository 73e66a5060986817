package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import k.m.b;

import o.a.a.v;

/**
 * The entry animator comes from b.a and the exit animator from b.b, each built for the passed
 * view.
 */
public class PopupAnimator implements v.a {

    public final MainActivity activity;

    public PopupAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return b.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b.b(view);
    }
}
