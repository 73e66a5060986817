// Stand-in for the banner library's view (com.ms.banner.Banner) with the fields and members that
// MoreFragment.loadMoreAppPics fills and calls. Written from the callers.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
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
 * A picture banner: a pager C of pages made by z from the items in y, looping (l) over 5000
 * positions. The caller fills the fields and sets the adapter K on C. The caller always picks
 * indicator style g_3 = 0 (none), so the indicator fields (E, F, G, H, A, B, c, d, a_4, m, n, v)
 * are only declared.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** Items, one per page. */
    public List y = new ArrayList();
    /** Makes the page views. */
    public g.m.a.g.a z;
    /** Number of items. */
    public int s_2;
    public BannerViewPager C;
    /** Indicator style; 0 = none. */
    public int g_3;
    public TextView E;
    public TextView F;
    public LinearLayout G;
    public LinearLayout H;
    /** Picture shown while there are no items. */
    public ImageView J;
    public List<ImageView> A;
    public Context B;
    public int c;
    public int d;
    public int a_4;
    public int m;
    public int n;
    public int v;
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

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        C = new BannerViewPager(context);
        addView(C, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        J = new ImageView(context);
        addView(J, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Title style of the styles with a title (3, 4, 5); this banner has no title bar to style. */
    public void a() {
    }

    /** Starts the auto play; this banner does not turn its pages by itself. */
    public void b() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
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
            return l ? 5000 : s_2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int item = l ? (position - 1 + s_2) % s_2 : position;
            View page = z.a(getContext(), item, y.get(item));
            page.setOnClickListener(view -> M.a(y, item));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
