/*
 * Binds three views of the splash layout into SplashActivity fields when built with the activity
 * and its root view. Each lookup fails if the id is missing or the view is of another type. unbind
 * clears container and skip_view, and may run only once: a second call throws because the activity
 * reference is already gone.
 */
package com.jalroria.uo1.guv.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity activity;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity activity, View source) {
    this.activity = activity;

    activity.ll_splash = Utils.findRequiredViewAsType(source, R.id.ll_slash, "field 'll_splash'", ImageView.class);
    activity.container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'container'", FrameLayout.class);
    activity.skip_view = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skip_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference before the clean-up is what makes a repeated unbind reach the check
    // above.
    this.activity = null;

    activity.container = null;
    activity.skip_view = null;
  }
}
