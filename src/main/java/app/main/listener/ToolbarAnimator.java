package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import k.m.b;

import o.a.a.v;

/**
 * The entry and exit animators come from b.a and b.b respectively, each built around the view.
 */
public class ToolbarAnimator implements v.a {

    public final MainActivity activity;

    public ToolbarAnimator(MainActivity activity) {this.activity = activity;}

    @Override
    public Animator inAnim(View view) {
        return b.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b.b(view);
    }
}
