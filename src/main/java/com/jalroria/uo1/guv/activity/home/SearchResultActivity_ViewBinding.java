/*
 * Binds the views of SearchResultActivity's layout to its fields and sends clicks on the cancel
 * text to onViewClicked. Each lookup in the constructor throws when the id is missing from source
 * or the view has another type. unbind clears the bindings and throws if it is called a second
 * time.
 */
package com.jalroria.uo1.guv.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.tool.CustomView.ClearEditText;
import com.jalroria.uo1.guv.tool.CustomView.LabelsView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  public SearchResultActivity target;

  /**
   * Kept so unbind can detach the click listener from the cancel view.
   */
  public View viewCancelText;

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", LinearLayout.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", ClearEditText.class);
    target.hotList = Utils.findRequiredViewAsType(source, R.id.lv_hot_list, "field 'hotList'", LabelsView.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyList'", LabelsView.class);
    target.ivCleanHistory = Utils.findRequiredViewAsType(source, R.id.iv_clean_history, "field 'ivCleanHistory'", ImageView.class);
    target.tvLastSearch = Utils.findRequiredViewAsType(source, R.id.last_search, "field 'tvLastSearch'", TextView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.searchResultRec = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'searchResultRec'", RecyclerView.class);
    target.clHotSearch = Utils.findRequiredViewAsType(source, R.id.cll_hot_search, "field 'clHotSearch'", ConstraintLayout.class);
    // The message strings name the field and method so a failed lookup reports what it was
    // binding.
    view = Utils.findRequiredView(source, R.id.cancel_text, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.cancel_text, "field 'tvCancel'", TextView.class);
    viewCancelText = view;
    // DebouncingOnClickListener filters repeated clicks before onViewClicked runs, in addition to
    // the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_edit = null;
    target.hotList = null;
    target.historyList = null;
    target.ivCleanHistory = null;
    target.tvLastSearch = null;
    target.clNoDataLayout = null;
    target.searchResultRec = null;
    target.clHotSearch = null;

    // Detaches the listener so the cancel view no longer holds a reference to the activity.
    viewCancelText.setOnClickListener(null);
    viewCancelText = null;
  }
}
