package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import k.m.b;

import o.a.a.v;

/**
 * Animators are created per call: b.a builds the entry one and b.b the exit one.
 */
public class FooterAnimator implements v.a {

    public final MainActivity activity;

    public FooterAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return b.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b.b(view);
    }
}
