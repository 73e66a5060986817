/*
 * Copies the fragment's title, author and appreciation TextViews from the inflated view into its
 * public fields by id, and unbind sets them back to null so the fragment stops holding the views.
 */
package com.jalroria.uo1.guv.fragment.tab.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class DetailAppreciationFragment_ViewBinding implements Unbinder {
  public DetailAppreciationFragment target;

  @UiThread
  public DetailAppreciationFragment_ViewBinding(DetailAppreciationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
    // quoted field name only goes into that error message.
    target.tvAppreciationTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvAppreciationTitle'", TextView.class);
    target.tvAppreciationAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAppreciationAuthorName'", TextView.class);
    target.tvAppreciationContent = Utils.findRequiredViewAsType(source, R.id.tv_appreciation, "field 'tvAppreciationContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAppreciationFragment target = this.target;
    // A second unbind throws instead of passing silently, since target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppreciationTitle = null;
    target.tvAppreciationAuthorName = null;
    target.tvAppreciationContent = null;
  }
}
