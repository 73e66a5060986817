// Stand-in for QMUI's tab strip (com.qmuiteam.qmui.widget.QMUITabSegment) with the members that
// LibraryFragment uses. Written from the callers.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs that follows a ViewPager and switches it: the tabs are added to
 * {@code b_3.a.b}, the pager is joined with a(ViewPager, boolean) and a() builds the tab views.
 */
public class QMUITabSegment extends FrameLayout {

    /** One tab: its title. */
    public static class i_2 {
        public final CharSequence text;

        public i_2(CharSequence text) {
            this.text = text;
        }
    }

    /** The tab list. */
    public static class TabAdapter {
        public final List<i_2> b = new ArrayList<>();
    }

    /** The row that holds the tab views; a is its tab list. */
    public static class Container extends LinearLayout {
        public final TabAdapter a = new TabAdapter();

        public Container(Context context) {
            super(context);
        }
    }

    public final Container b_3;
    private ViewPager pager;
    private Drawable indicator;
    private int normalColor;
    private int selectedColor;
    private int selected = -1;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        b_3 = new Container(context);
        addView(b_3, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Joins the pager: its page changes select the tab, and a tab click shows its page. The titles come from the tab list. */
    public void a(ViewPager viewPager, boolean useAdapterTitle) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /** The one caller asks for mode 1 (the tabs share the width equally), which is the only one. */
    public void setMode(int mode) {
    }

    /** The one caller asks for the indicator, which is always drawn. */
    public void setHasIndicator(boolean hasIndicator) {
    }

    /** The one caller asks for an indicator as wide as the tab's text, which it always is. */
    public void setIndicatorWidthAdjustContent(boolean adjust) {
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicator = drawable;
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
    }

    /** Builds one text view per tab and selects the pager's current page. */
    public void a() {
        b_3.removeAllViews();
        List<i_2> tabs = b_3.a.b;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).text);
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(view -> {
                pager.setCurrentItem(index);
                select(index);
            });
            b_3.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < b_3.getChildCount(); i++) {
            ((TextView) b_3.getChildAt(i)).setTextColor(i == index ? selectedColor : normalColor);
        }
        invalidate();
    }

    /** Draws the indicator under the text of the selected tab. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected < 0) {
            return;
        }
        TextView tab = (TextView) b_3.getChildAt(selected);
        int textWidth = (int) tab.getPaint().measureText(tab.getText().toString());
        int left = b_3.getLeft() + tab.getLeft() + (tab.getWidth() - textWidth) / 2;
        int height = indicator.getIntrinsicHeight();
        indicator.setBounds(left, getHeight() - height, left + textWidth, getHeight());
        indicator.draw(canvas);
    }
}
