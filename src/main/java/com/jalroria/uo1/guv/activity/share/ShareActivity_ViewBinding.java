/*
 * Looks up every view of the share screen in a source view by resource id and stores each one in
 * the matching field of a ShareActivity, then clears those same fields in unbind. The constructor
 * must run on the UI thread and fills all fields before it returns. If an id is missing from the
 * layout, or its view has another type, Butter Knife's Utils.findRequiredViewAsType throws, and
 * its message names the field. unbind works once only: it nulls the stored target first, so a
 * second call throws IllegalStateException instead of clearing again.
 */
package com.jalroria.uo1.guv.activity.share;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings are already cleared.
   */
  public ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    // Stored before the lookups so that unbind can reach the activity later.
    this.target = target;

    // The quoted string is used only in the error message when the lookup fails, so it must name
    // the field it fills.
    target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.top_pic, "field 'ivTopPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_poetry, "field 'scrollView'", ScrollView.class);
    target.ivRightPic = Utils.findRequiredViewAsType(source, R.id.right_pic, "field 'ivRightPic'", ImageView.class);
    target.verticalTitle = Utils.findRequiredViewAsType(source, R.id.vertical_title, "field 'verticalTitle'", TextView.class);
    target.verticalAuthor = Utils.findRequiredViewAsType(source, R.id.vertical_author, "field 'verticalAuthor'", TextView.class);
    target.verticalContent = Utils.findRequiredViewAsType(source, R.id.vertical_content, "field 'verticalContent'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_poetry, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // The NoPic views copy the vertical title, author, content and scroll set under separate ids,
    // so the activity holds both sets at once.
    target.verticalTitleNoPic = Utils.findRequiredViewAsType(source, R.id.vertical_title_no_pic, "field 'verticalTitleNoPic'", TextView.class);
    target.verticalAuthorNoPic = Utils.findRequiredViewAsType(source, R.id.vertical_author_no_pic, "field 'verticalAuthorNoPic'", TextView.class);
    target.verticalContentNoPic = Utils.findRequiredViewAsType(source, R.id.vertical_content_no_pic, "field 'verticalContentNoPic'", TextView.class);
    target.horizontalScrollViewNoPic = Utils.findRequiredViewAsType(source, R.id.hsv_poetry_no_pic, "field 'horizontalScrollViewNoPic'", HorizontalScrollView.class);
    // The Yuan-suffixed views are a third copy of the top picture, title, author, content and
    // scroll view, each with its own id.
    target.ivTopPicYuan = Utils.findRequiredViewAsType(source, R.id.top_pic_yuan, "field 'ivTopPicYuan'", ImageView.class);
    target.tvTitleYuan = Utils.findRequiredViewAsType(source, R.id.tv_title_yuan, "field 'tvTitleYuan'", TextView.class);
    target.tvAuthorYuan = Utils.findRequiredViewAsType(source, R.id.tv_author_yuan, "field 'tvAuthorYuan'", TextView.class);
    target.tvContentYuan = Utils.findRequiredViewAsType(source, R.id.tv_content_yuan, "field 'tvContentYuan'", TextView.class);
    target.scrollViewYuan = Utils.findRequiredViewAsType(source, R.id.sv_poetry_yuan, "field 'scrollViewYuan'", ScrollView.class);
    // These four ConstraintLayouts hold the content groups above; the activity gets each one as a
    // separate field.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    target.clVerticalContent = Utils.findRequiredViewAsType(source, R.id.cl_vertical_content, "field 'clVerticalContent'", ConstraintLayout.class);
    // The field is named getClVerticalContentPic even though it is a field, and it is bound to
    // cl_vertical_content_has_pic.
    target.getClVerticalContentPic = Utils.findRequiredViewAsType(source, R.id.cl_vertical_content_has_pic, "field 'getClVerticalContentPic'", ConstraintLayout.class);
    target.clContentYuan = Utils.findRequiredViewAsType(source, R.id.cl_content_yuan, "field 'clContentYuan'", ConstraintLayout.class);
    // The ids iv_lock_0, iv_lock_1 and iv_lock_2 map in that order to shubanLock, hengbanLock and
    // yuanbanLock.
    target.shubanLock = Utils.findRequiredViewAsType(source, R.id.iv_lock_0, "field 'shubanLock'", ImageView.class);
    target.hengbanLock = Utils.findRequiredViewAsType(source, R.id.iv_lock_1, "field 'hengbanLock'", ImageView.class);
    target.yuanbanLock = Utils.findRequiredViewAsType(source, R.id.iv_lock_2, "field 'yuanbanLock'", ImageView.class);
    target.rvChangeShare = Utils.findRequiredViewAsType(source, R.id.rv_change_share, "field 'rvChangeShare'", RecyclerView.class);
  }

  /**
   * Must be called at most once per binding, after the constructor has filled the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second call finds target already null and fails at this point without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so the binding stops referencing the activity even
    // while the fields are still being nulled.
    this.target = null;

    // Each field bound in the constructor is set back to null, so the activity keeps no view
    // references after unbinding.
    target.ivTopPic = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
    target.scrollView = null;
    target.ivRightPic = null;
    target.verticalTitle = null;
    target.verticalAuthor = null;
    target.verticalContent = null;
    target.horizontalScrollView = null;
    target.verticalTitleNoPic = null;
    target.verticalAuthorNoPic = null;
    target.verticalContentNoPic = null;
    target.horizontalScrollViewNoPic = null;
    target.ivTopPicYuan = null;
    target.tvTitleYuan = null;
    target.tvAuthorYuan = null;
    target.tvContentYuan = null;
    target.scrollViewYuan = null;
    target.cl_content = null;
    target.clVerticalContent = null;
    target.getClVerticalContentPic = null;
    target.clContentYuan = null;
    target.shubanLock = null;
    target.hengbanLock = null;
    target.yuanbanLock = null;
    target.rvChangeShare = null;
  }
}
