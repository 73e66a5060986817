/*
 * Connects AboutActivity to its layout by filling its two text fields and attaching a click
 * listener to six entries. Each listener forwards the tapped view to the activity's onClick, which
 * tells them apart by id. The entry views are kept in fields only so unbind can remove their
 * listeners later. unbind undoes all of this once and throws on a second call.
 */
package com.jalroria.uo1.guv.activity.more;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity activity;

  /**
   * Each of these six fields holds a view found in the constructor, retained so unbind can detach
   * its listener; all are null after unbind.
   */
  public View viewPopIcon;

  public View viewPushUpdate;

  public View viewPushContact;

  public View viewPushTermsOfUse;

  public View viewPushPrivacy;

  public View viewPushAttention;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity activity, View source) {
    this.activity = activity;

    // One local is reused for all six lookups, and each result is stored in its field before the
    // listener is set.
    View view;
    activity.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);

    activity.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    // Lookup fails if the layout lacks this id, since onClick depends on the entry.
    view = Utils.findRequiredView(source, R.id.pop_icon, "method 'onClick'");
    viewPopIcon = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one before
    // doClick runs; the activity adds its own isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_update, "method 'onClick'");
    viewPushUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_contact, "method 'onClick'");
    viewPushContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_termsofuse, "method 'onClick'");
    viewPushTermsOfUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_privacy, "method 'onClick'");
    viewPushPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_attention, "method 'onClick'");
    viewPushAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first makes a repeated unbind hit the check above instead of touching
    // views already cleared.
    this.activity = null;

    activity.tvVersionCode = null;
    activity.tvAppName = null;
    // Removing each listener drops the anonymous class, which holds a reference to the activity,
    // from the view.
    viewPopIcon.setOnClickListener(null);
    viewPopIcon = null;
    viewPushUpdate.setOnClickListener(null);
    viewPushUpdate = null;
    viewPushContact.setOnClickListener(null);
    viewPushContact = null;
    viewPushTermsOfUse.setOnClickListener(null);
    viewPushTermsOfUse = null;
    viewPushPrivacy.setOnClickListener(null);
    viewPushPrivacy = null;
    viewPushAttention.setOnClickListener(null);
    viewPushAttention = null;
  }
}
