/*
 * Binds MoreFragment's views once the layout exists. The constructor looks up each id in source
 * and stores the cast view in the fragment's field. For the nine clickable ids it also keeps its
 * own reference and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * reverses this: it nulls the fragment's fields, removes each listener and drops the references,
 * and a second call throws IllegalStateException.
 */
package com.jalroria.uo1.guv.fragment.tab;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.jalroria.uo1.guv.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  public MoreFragment target;

  /**
   * These nine references keep the clickable views so unbind can detach their listeners after the
   * fragment's own fields are nulled.
   */
  public View viewPushVip;

  public View viewPushCollect;

  public View viewPushExcerpts;

  public View viewPushFeedback;

  public View viewPushPraise;

  public View viewPushShare;

  public View viewPushRead;

  public View viewPushAbout;

  public View viewMoreApp;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description names the field and
    // method, so a renamed id fails here rather than later in onViewClicked.
    view = Utils.findRequiredView(source, R.id.push_vip, "field 'clVip' and method 'onViewClicked'");
    // castView fails, naming the field, if the found view is not a ConstraintLayout.
    target.clVip = Utils.castView(view, R.id.push_vip, "field 'clVip'", ConstraintLayout.class);
    viewPushVip = view;
    // The listener forwards the clicked view itself, so onViewClicked tells the rows apart by
    // getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_collect, "field 'll_Collect' and method 'onViewClicked'");
    target.ll_Collect = Utils.castView(view, R.id.push_collect, "field 'll_Collect'", LinearLayout.class);
    viewPushCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_excerpts, "field 'll_Excerpts' and method 'onViewClicked'");
    target.ll_Excerpts = Utils.castView(view, R.id.push_excerpts, "field 'll_Excerpts'", LinearLayout.class);
    viewPushExcerpts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_read, "field 'll_Read' and method 'onViewClicked'");
    target.ll_Read = Utils.castView(view, R.id.push_read, "field 'll_Read'", LinearLayout.class);
    viewPushRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_feedback, "field 'll_Feedback' and method 'onViewClicked'");
    target.ll_Feedback = Utils.castView(view, R.id.push_feedback, "field 'll_Feedback'", LinearLayout.class);
    viewPushFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_praise, "field 'll_Praise' and method 'onViewClicked'");
    target.ll_Praise = Utils.castView(view, R.id.push_praise, "field 'll_Praise'", LinearLayout.class);
    viewPushPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_share, "field 'll_Share' and method 'onViewClicked'");
    target.ll_Share = Utils.castView(view, R.id.push_share, "field 'll_Share'", LinearLayout.class);
    viewPushShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_about, "field 'll_About' and method 'onViewClicked'");
    target.ll_About = Utils.castView(view, R.id.push_about, "field 'll_About'", LinearLayout.class);
    viewPushAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_moreapp, "field 'll_MoreApps' and method 'onViewClicked'");
    target.ll_MoreApps = Utils.castView(view, R.id.line_moreapp, "field 'll_MoreApps'", LinearLayout.class);
    viewMoreApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The banner is only looked up and cast; it gets no click listener here.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banneView, "field 'bannerView'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once instead of reaching the
    // nulled references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be released; MoreFragment must not touch them again
    // until the next bind.
    target.clVip = null;
    target.ll_Collect = null;
    target.ll_Excerpts = null;
    target.ll_Read = null;
    target.ll_Feedback = null;
    target.ll_Praise = null;
    target.ll_Share = null;
    target.ll_About = null;
    target.ll_MoreApps = null;
    target.bannerView = null;

    // Each listener is removed from its kept view so it no longer calls back into the fragment,
    // and then the reference is dropped.
    viewPushVip.setOnClickListener(null);
    viewPushVip = null;
    viewPushCollect.setOnClickListener(null);
    viewPushCollect = null;
    viewPushExcerpts.setOnClickListener(null);
    viewPushExcerpts = null;
    viewPushRead.setOnClickListener(null);
    viewPushRead = null;
    viewPushFeedback.setOnClickListener(null);
    viewPushFeedback = null;
    viewPushPraise.setOnClickListener(null);
    viewPushPraise = null;
    viewPushShare.setOnClickListener(null);
    viewPushShare = null;
    viewPushAbout.setOnClickListener(null);
    viewPushAbout = null;
    viewMoreApp.setOnClickListener(null);
    viewMoreApp = null;
  }
}
