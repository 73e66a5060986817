/*
 * Wires the back icon of AttentionActivity to onViewClicked through a debouncing listener and
 * keeps the view so unbind can remove that listener. unbind runs once: it clears the activity
 * reference first, so a second call throws.
 */
package com.jalroria.uo1.guv.activity.more;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class AttentionActivity_ViewBinding implements Unbinder {
  public AttentionActivity activity;

  public View viewPopIcon;

  @UiThread
  public AttentionActivity_ViewBinding(final AttentionActivity activity, View source) {
    this.activity = activity;

    // Fails if the layout lacks pop_icon, which the click handler needs.
    View view = Utils.findRequiredView(source, R.id.pop_icon, "method 'onViewClicked'");
    viewPopIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    viewPopIcon.setOnClickListener(null);
    viewPopIcon = null;
  }
}
