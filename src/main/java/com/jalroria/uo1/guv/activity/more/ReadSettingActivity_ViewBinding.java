/*
 * Looks up the seven views ReadSettingActivity uses, by id and expected type, and stores them in
 * its annotated fields. No click listeners are set here, because the activity attaches its own in
 * initView. unbind runs once: it nulls the activity reference so a repeated call throws, then
 * nulls all seven fields.
 */
package com.jalroria.uo1.guv.activity.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class ReadSettingActivity_ViewBinding implements Unbinder {
  public ReadSettingActivity activity;

  @UiThread
  public ReadSettingActivity_ViewBinding(ReadSettingActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails if the id is missing or the view is not of the given class, so the layout
    // must contain all seven.
    activity.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);

    activity.tvFontStyleName = Utils.findRequiredViewAsType(source, R.id.tv_font_style_name, "field 'tvFontStyleName'", TextView.class);

    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.example_title, "field 'tvTitle'", TextView.class);

    activity.tvAuthor = Utils.findRequiredViewAsType(source, R.id.example_author, "field 'tvAuthor'", TextView.class);

    activity.tvContent = Utils.findRequiredViewAsType(source, R.id.example_content, "field 'tvContent'", TextView.class);
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    activity.llSelectFont = Utils.findRequiredViewAsType(source, R.id.ll_select_font, "field 'llSelectFont'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadSettingActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After this the activity's view fields are null, so lifecycle methods and listeners must not
    // touch them once unbind has run.
    activity.seekBar = null;
    activity.tvFontStyleName = null;
    activity.tvTitle = null;
    activity.tvAuthor = null;
    activity.tvContent = null;
    activity.ivBack = null;
    activity.llSelectFont = null;
  }
}
