/*
 * Builds the library tab: a ViewPager with an author page and a type page, driven by a tab segment
 * whose two titles are added in the same order. initViews can run again for a new view, so the two
 * child fragments are kept in fields and reused, while the page list and the adapter are rebuilt
 * each time.
 */
package com.jalroria.uo1.guv.fragment.tab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.fragment.tab.lib.LibAuthorFragment;
import com.jalroria.uo1.guv.fragment.tab.lib.LibTypeFragment;

import app.core.module.common.base.BaseFragment;
import app.poetry.lib.core.fragment.adapter.LibraryPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LibraryFragment extends BaseFragment {
    @BindView(R.id.segment)
    public QMUITabSegment segment;
    @BindView(R.id.view_page)
    public ViewPager viewPage;

    public List<Fragment> fragments = new ArrayList<>();
    public LibAuthorFragment authorFragment;
    public LibTypeFragment typeFragment;

    public FragmentPagerAdapter pagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_library;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each child fragment is created once per LibraryFragment instance, so a rebuilt view gets
        // the same page fragment objects.
        if (authorFragment == null) {
            authorFragment = new LibAuthorFragment();
        }
        if (typeFragment == null) {
            typeFragment = new LibTypeFragment();
        }
        // The list order fixes the page order: page 0 is authors, page 1 is types. It is filled
        // anew each time the view is made.
        fragments.clear();
        fragments.add(authorFragment);
        fragments.add(typeFragment);
        // The pages are this tab's children, so they follow its view when it is made again.
        pagerAdapter = new LibraryPagerAdapter(this, getChildFragmentManager());
        viewPage.setAdapter(pagerAdapter);
        viewPage.setCurrentItem(0, true);

        // Titles go in page order, so the first tab belongs to the authors page and the second to
        // the types page.
        segment.b_3.a.b.add(new QMUITabSegment.i_2(getString(R.string.library_item1_title)));
        segment.b_3.a.b.add(new QMUITabSegment.i_2(getString(R.string.library_item2_title)));
        segment.a(viewPage, false);
        segment.setMode(1);
        segment.setHasIndicator(true);
        segment.setIndicatorWidthAdjustContent(true);
        segment.setIndicatorDrawable(getResources().getDrawable(R.drawable.library_segment_indicator));
        segment.setDefaultNormalColor(getResources().getColor(R.color.color_9a9fa7_100));
        segment.setDefaultSelectedColor(getResources().getColor(R.color.color_121d2e_100));
        segment.a();
    }

}
