/*
 * Binds AuthorAllPoetryActivity's three view fields. The constructor looks up each id in source
 * and casts the view to the field's type, failing if a view is absent or of another type. unbind
 * clears the fields again and may run once; a second call throws because target is already null.
 */
package com.jalroria.uo1.guv.activity.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class AuthorAllPoetryActivity_ViewBinding implements Unbinder {
  public AuthorAllPoetryActivity target;

  @UiThread
  public AuthorAllPoetryActivity_ViewBinding(AuthorAllPoetryActivity target, View source) {
    this.target = target;

    target.AllPoetryRec = Utils.findRequiredViewAsType(source, R.id.rv_author_all_poetry, "field 'AllPoetryRec'", RecyclerView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorAllPoetryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.AllPoetryRec = null;
    target.tvAuthorName = null;
    target.tvAuthorDes = null;
  }
}
