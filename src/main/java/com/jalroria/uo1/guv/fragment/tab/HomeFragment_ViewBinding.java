/*
 * Binds HomeFragment's views from its inflated layout and wires clicks on the search button and
 * the lunar title to onViewClicked, then undoes all of it in unbind. The constructor writes
 * straight into the fragment's public fields. Each lookup is required, so a missing id or a wrong
 * type fails at bind time with a message naming the field. unbind clears the fields, detaches both
 * listeners and may run only once.
 */
package com.jalroria.uo1.guv.fragment.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.tool.CustomView.SwipeFlingAdapterView;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    /**
     * Kept only so unbind can detach the click listeners from these two views.
     */
    public View searchBtnView;
    public View lunarCalendarTitleView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.swipeFlingAdapterView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeFlingAdapterView'", SwipeFlingAdapterView.class);
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onViewClicked'");
        target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", ConstraintLayout.class);
        searchBtnView = view;
        // Forwards the clicked view to onViewClicked, which chooses the action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.search_img = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'search_img'", ImageView.class);
        target.search_title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'search_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lunar_calendar_title, "field 'lunar_calendar_title' and method 'onViewClicked'");
        target.lunar_calendar_title = Utils.castView(view, R.id.lunar_calendar_title, "field 'lunar_calendar_title'", TextView.class);
        lunarCalendarTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clHomeBg = Utils.findRequiredViewAsType(source, R.id.cl_home_bg, "field 'clHomeBg'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Because target is nulled below on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeFlingAdapterView = null;
        target.search_btn = null;
        target.search_img = null;
        target.search_title = null;
        target.lunar_calendar_title = null;
        target.clHomeBg = null;

        // Removing the listeners stops the old views from calling back into the fragment.
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        lunarCalendarTitleView.setOnClickListener(null);
        lunarCalendarTitleView = null;
    }
}
