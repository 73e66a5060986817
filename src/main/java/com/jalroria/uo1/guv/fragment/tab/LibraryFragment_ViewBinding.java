/*
 * Looks up LibraryFragment's tab segment and pager from the inflated layout into its fields,
 * failing with a message naming the field if either is missing; unbind clears them again.
 */
package com.jalroria.uo1.guv.fragment.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.jalroria.uo1.guv.R;

public class LibraryFragment_ViewBinding implements Unbinder {
    public LibraryFragment target;

    @UiThread
    public LibraryFragment_ViewBinding(LibraryFragment target, View source) {
        this.target = target;

        target.segment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'segment'", QMUITabSegment.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LibraryFragment target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segment = null;
        target.viewPage = null;
    }
}
