/*
 * Fills the notes fragment's title, author and notes fields from the inflated view by id, and
 * unbind sets them back to null.
 */
package com.jalroria.uo1.guv.fragment.tab.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class DetailNotesFragment_ViewBinding implements Unbinder {
  public DetailNotesFragment target;

  @UiThread
  public DetailNotesFragment_ViewBinding(DetailNotesFragment target, View source) {
    this.target = target;

    // The view must exist under tv_title and be a TextView, or findRequiredViewAsType throws with
    // the quoted field name in its message.
    target.tvNotesTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvNotesTitle'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthorName'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailNotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.tvNotesTitle = null;
    target.tvAuthorName = null;
    target.tvNotes = null;
  }
}
