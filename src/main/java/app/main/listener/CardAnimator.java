package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import k.m.b;

import o.a.a.v;

/**
 * Returns new animators per call: b.a on entry and b.b on exit, for the passed view.
 */
public class CardAnimator implements v.a {

    public final MainActivity activity;

    public CardAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return b.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b.b(view);
    }
}
