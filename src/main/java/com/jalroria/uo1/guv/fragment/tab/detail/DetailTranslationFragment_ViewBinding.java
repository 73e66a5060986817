/*
 * Binds the translation fragment's title, author and translation TextViews from the inflated view
 * by id, and unbind clears them again.
 */
package com.jalroria.uo1.guv.fragment.tab.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class DetailTranslationFragment_ViewBinding implements Unbinder {
  public DetailTranslationFragment target;

  @UiThread
  public DetailTranslationFragment_ViewBinding(DetailTranslationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_title is absent or not a TextView; the quoted text names
    // the field in that error.
    target.tvTranslationTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTranslationTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTranslation = Utils.findRequiredViewAsType(source, R.id.tv_translation, "field 'tvTranslation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTranslationFragment target = this.target;
    // target is null once unbound, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are released.
    target.tvTranslationTitle = null;
    target.tvAuthor = null;
    target.tvTranslation = null;
  }
}
