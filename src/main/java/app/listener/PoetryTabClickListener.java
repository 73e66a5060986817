/*
 * Tab taps repeat the styling and underline steps of a swipe, and also move the pager themselves.
 * Unlike the toolbar listeners, these taps are not throttled. Each case has to build its animation
 * while currentTab still holds the previous index, because that index is where the slide begins.
 */
package app.listener;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

/**
 * Switches the detail page's four tabs when a tab header is tapped. Each tab is styled as active
 * and the other three inactive, the underline slides to that tab's x, the pager moves to the tab's
 * page, and currentTab records the tab index.
 */
public class PoetryTabClickListener implements BaseActivity.ClickListener {
    private final PoetryDetailActivity activity;

    public PoetryTabClickListener(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts as null. Each of the four handled ids, one per tab header, assigns it.
        Animation lineAnimation = null;
        switch (v.getId()) {
            case R.id.ll_text:
                PoetryDetailActivity.updateTabStyle(activity, activity.tvText, new TextView[]{activity.tvNotes, activity.tvTranslation, activity.tvAppreciation});
                // The slide ends at x 0, where the first tab sits. Tabs 1 to 3 use the x values
                // stored on the page.
                lineAnimation = PoetryDetailActivity.createLineAnimation(activity, activity.currentTab, 0);
                // The pager is moved before currentTab is updated, so currentTab still holds the
                // old index at that moment.
                activity.viewPager.setCurrentItem(0);
                activity.currentTab = 0;
                break;
            case R.id.ll_notes:
                PoetryDetailActivity.updateTabStyle(activity, activity.tvNotes, new TextView[]{activity.tvText, activity.tvTranslation, activity.tvAppreciation});
                lineAnimation = PoetryDetailActivity.createLineAnimation(activity, activity.currentTab, activity.secondTabX);
                activity.viewPager.setCurrentItem(1);
                activity.currentTab = 1;
                break;
            case R.id.ll_translation:
                PoetryDetailActivity.updateTabStyle(activity, activity.tvTranslation, new TextView[]{activity.tvText, activity.tvNotes, activity.tvAppreciation});
                lineAnimation = PoetryDetailActivity.createLineAnimation(activity, activity.currentTab, activity.thirdTabX);
                activity.viewPager.setCurrentItem(2);
                activity.currentTab = 2;
                break;
            case R.id.ll_appreciation:
                PoetryDetailActivity.updateTabStyle(activity, activity.tvAppreciation, new TextView[]{activity.tvText, activity.tvNotes, activity.tvTranslation});
                lineAnimation = PoetryDetailActivity.createLineAnimation(activity, activity.currentTab, activity.fourthTabX);
                activity.viewPager.setCurrentItem(3);
                activity.currentTab = 3;
                break;
        }
        // fillAfter keeps the underline at its end position once the 300 ms slide finishes.
        // Without it, the view would jump back to its layout position.
        lineAnimation.setFillAfter(true);
        lineAnimation.setDuration(300);
        activity.imgLine.startAnimation(lineAnimation);
    }
}
