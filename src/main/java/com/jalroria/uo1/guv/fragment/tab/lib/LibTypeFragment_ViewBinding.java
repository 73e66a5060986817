/*
 * Binds rv_lib_type from the inflated view into rvLibType and clears it again in unbind.
 */
package com.jalroria.uo1.guv.fragment.tab.lib;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class LibTypeFragment_ViewBinding implements Unbinder {
  public LibTypeFragment target;

  @UiThread
  public LibTypeFragment_ViewBinding(LibTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when rv_lib_type is absent or not a RecyclerView.
    target.rvLibType = Utils.findRequiredViewAsType(source, R.id.rv_lib_type, "field 'rvLibType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibTypeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLibType = null;
  }
}
