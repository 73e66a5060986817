package app.listener;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;

/**
 * Keeps the tab headers and underline in step when the user swipes between pages. It repeats the
 * tab-click styling for positions 0 to 3 and records the new index in currentTab.
 */
public class PoetryPageChangeListener implements ViewPager.OnPageChangeListener {
    private final PoetryDetailActivity activity;

    public PoetryPageChangeListener(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                PoetryDetailActivity.updateTabStyle(activity, activity.tvText,
                        new TextView[]{activity.tvNotes, activity.tvTranslation, activity.tvAppreciation});
                // The underline moves from the position given by currentTab to the selected tab's
                // x, and currentTab is updated only after the animation has been built from the
                // old value.
                activity.lineAnimation = PoetryDetailActivity.createLineAnimation(activity, activity.currentTab, 0);
                activity.currentTab = 0;
                break;
            case 1:
                PoetryDetailActivity.updateTabStyle(activity, activity.tvNotes,
                        new TextView[]{activity.tvText, activity.tvTranslation, activity.tvAppreciation});
                activity.lineAnimation = PoetryDetailActivity.createLineAnimation(activity, activity.currentTab, activity.secondTabX);
                activity.currentTab = 1;
                break;
            case 2:
                PoetryDetailActivity.updateTabStyle(activity, activity.tvTranslation,
                        new TextView[]{activity.tvText, activity.tvNotes, activity.tvAppreciation});
                activity.lineAnimation = PoetryDetailActivity.createLineAnimation(activity, activity.currentTab, activity.thirdTabX);
                activity.currentTab = 2;
                break;
            case 3:
                PoetryDetailActivity.updateTabStyle(activity, activity.tvAppreciation,
                        new TextView[]{activity.tvText, activity.tvNotes, activity.tvTranslation});
                activity.lineAnimation = PoetryDetailActivity.createLineAnimation(activity, activity.currentTab, activity.fourthTabX);
                activity.currentTab = 3;
                break;
        }
        // The animation is stored on the activity and reused below. It stays at its end position
        // after 300 ms.
        activity.lineAnimation.setFillAfter(true);
        activity.lineAnimation.setDuration(300);
        activity.imgLine.startAnimation(activity.lineAnimation);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
