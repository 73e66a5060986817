package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import k.m.b;

import o.a.a.v;

/**
 * Same pairing as the other animators here: b.a for entry and b.b for exit, built per view.
 */
public class DialogAnimator implements v.a {

    public final MainActivity activity;

    public DialogAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return b.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b.b(view);
    }
}
