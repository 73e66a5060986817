// Stand-in for the banner library's view (com.ms.banner.Banner) with the fields and members that
// MoreFragment.loadMoreAppPics fills and calls. Written from the callers.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture banner: a pager of pages made by z from the items in y, looping (l) over 5000
 * positions, with optional indicators and auto play. The caller fills the fields, sets the
 * adapter K on the pager C and calls b() to start the auto play.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** Pager positions in loop mode; the start is near the middle (2500). */
    private static final int LOOP_COUNT = 5000;
    /** Time between two pages in auto play, in milliseconds. */
    private static final int DELAY = 2000;

    /** Items, one per page. */
    public List y = new ArrayList();
    /** Makes the page views. */
    public g.m.a.g.a z;
    /** Number of items. */
    public int s_2;
    public BannerViewPager C;
    /** Indicator style; 0 = none, 1/4/6 dots in G, 5 dots in H, 2 number in F, 3 number in E. */
    public int g_3;
    /** Number indicators. */
    public TextView E;
    public TextView F;
    /** Dot indicator rows. */
    public LinearLayout G;
    public LinearLayout H;
    /** Picture shown while there are no items. */
    public ImageView J;
    /** The dots. */
    public List<ImageView> A = new ArrayList<>();
    public Context B;
    /** Dot width, height and side margin. */
    public int c;
    public int d;
    public int a_4;
    /** Drawables of the selected and the other dots. */
    public int m = android.R.drawable.presence_online;
    public int n = android.R.drawable.presence_invisible;
    /** Gravity of the dot row; -1 leaves it. */
    public int v = -1;
    /** Loop, and swipe allowed. */
    public boolean l = true;
    public boolean k = true;
    /** Start item, current pager position, last pager position. */
    public int u;
    public int t;
    public int w;
    public b K;
    /** Tap listener. */
    public g.m.a.h.a M;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (l && s_2 > 1) {
                C.setCurrentItem(t + 1);
                postDelayed(this, DELAY);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        B = context;
        float density = context.getResources().getDisplayMetrics().density;
        c = d = (int) (8 * density);
        a_4 = (int) (4 * density);
        C = new BannerViewPager(context);
        addView(C, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        J = new ImageView(context);
        J.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(J, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        G = indicatorRow(context);
        H = indicatorRow(context);
        F = numberView(context);
        E = numberView(context);
    }

    private LinearLayout indicatorRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setVisibility(GONE);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        return row;
    }

    private TextView numberView(Context context) {
        TextView view = new TextView(context);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        return view;
    }

    /** Item index of a pager position. */
    private int toItem(int position) {
        return l ? (position - 1 + s_2) % s_2 : position;
    }

    /** Title style of the styles with a title (3, 4, 5); this banner has no title bar to style. */
    public void a() {
    }

    /** Starts the auto play (in loop mode with more than one item). */
    public void b() {
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** Moves the selected dot and the number to the new page. */
    @Override
    public void onPageSelected(int position) {
        t = position;
        int item = toItem(position);
        if (!A.isEmpty()) {
            A.get(toItem(w)).setImageResource(n);
            A.get(item).setImageResource(m);
        }
        E.setText((item + 1) + "/" + s_2);
        F.setText((item + 1) + "/" + s_2);
        w = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** The pages: one view per pager position, made by z for its item; a tap goes to M. */
    public class b extends PagerAdapter {

        public b(Object unused) {
        }

        @Override
        public int getCount() {
            return l ? LOOP_COUNT : s_2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int item = toItem(position);
            View page = z.a(B, item, y.get(item));
            page.setOnClickListener(view -> {
                if (M != null) {
                    M.a(y, item);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
