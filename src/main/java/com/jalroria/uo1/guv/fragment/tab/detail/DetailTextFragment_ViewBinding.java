/*
 * Copies the title, author and content TextViews of the poem text layout into the fragment's
 * fields by their detail_text ids, and unbind nulls them.
 */
package com.jalroria.uo1.guv.fragment.tab.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class DetailTextFragment_ViewBinding implements Unbinder {
  public DetailTextFragment target;

  @UiThread
  public DetailTextFragment_ViewBinding(DetailTextFragment target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes findRequiredViewAsType throw, naming the
    // quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.detail_text_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.detail_text_author, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.detail_text_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTextFragment target = this.target;
    // Only one unbind is allowed; target is null after it, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
  }
}
