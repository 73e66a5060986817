/*
 * Binds rv_lib_author from the inflated view into rvLibAuthor, and unbind nulls it. unbind may run
 * only once, because the null-target check throws on a second call.
 */
package com.jalroria.uo1.guv.fragment.tab.lib;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class LibAuthorFragment_ViewBinding implements Unbinder {
  public LibAuthorFragment target;

  @UiThread
  public LibAuthorFragment_ViewBinding(LibAuthorFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvLibAuthor = Utils.findRequiredViewAsType(source, R.id.rv_lib_author, "field 'rvLibAuthor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibAuthorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLibAuthor = null;
  }
}
