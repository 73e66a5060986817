/*
 * Binds PoetryDetailActivity's nine view fields. The constructor finds each id in source and casts
 * the view to the field's type, failing when a view is absent or of another type, and unbind sets
 * the same nine fields back to null. The target reference is dropped before the fields are
 * cleared, so unbind works once and a second call throws.
 */
package com.jalroria.uo1.guv.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class PoetryDetailActivity_ViewBinding implements Unbinder {
  public PoetryDetailActivity target;

  /**
   * llText and viewPager, both read in PoetryDetailActivity.initData, are null until this
   * constructor has run.
   */
  @UiThread
  public PoetryDetailActivity_ViewBinding(PoetryDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'tvBack'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_detail_like, "field 'ivCollection'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvTranslation = Utils.findRequiredViewAsType(source, R.id.tv_translation, "field 'tvTranslation'", TextView.class);
    target.tvAppreciation = Utils.findRequiredViewAsType(source, R.id.tv_appreciation, "field 'tvAppreciation'", TextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_tab_line, "field 'imgLine'", ImageView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.detail_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the fields be cleared after this.target is nulled.
    PoetryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.ivCollection = null;
    target.tvText = null;
    target.tvNotes = null;
    target.tvTranslation = null;
    target.tvAppreciation = null;
    target.imgLine = null;
    target.llText = null;
    target.viewPager = null;
  }
}
