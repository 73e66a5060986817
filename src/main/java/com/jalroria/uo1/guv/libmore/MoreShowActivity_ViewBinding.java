/*
 * Fills the three view fields of MoreShowActivity from a root view, and unbind clears them again.
 */
package com.jalroria.uo1.guv.libmore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class MoreShowActivity_ViewBinding implements Unbinder {
    public MoreShowActivity target;

    /**
     * Each lookup throws an exception naming the field if the id is missing or the view has
     * another type, so a layout change fails here at binding time.
     */
    @UiThread
    public MoreShowActivity_ViewBinding(MoreShowActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.MoreDetailRec = Utils.findRequiredViewAsType(source, R.id.rv_more_detail, "field 'MoreDetailRec'", RecyclerView.class);
    }

    /**
     * target is nulled before the fields are, so a second call throws "Bindings already cleared."
     */
    @Override
    @CallSuper
    public void unbind() {
        MoreShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.MoreDetailRec = null;
    }
}
