/*
 * Aligns both horizontal scroll views to the end of their vertical content through
 * ShareActivity.alignScrollToEnd: the picture variant first, then the no-picture one. Then it
 * hides the right picture and both horizontal scroll views.
 */
package app.share.listener;

import android.view.View;

import com.jalroria.uo1.guv.activity.share.ShareActivity;

public class SharePicVisibilityRunnable implements Runnable {

    public final ShareActivity activity;

    public SharePicVisibilityRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShareActivity.alignScrollToEnd(activity.horizontalScrollView, activity.getClVerticalContentPic);
        ShareActivity.alignScrollToEnd(activity.horizontalScrollViewNoPic, activity.clVerticalContent);
        activity.ivRightPic.setVisibility(View.GONE);
        activity.horizontalScrollViewNoPic.setVisibility(View.GONE);
        activity.horizontalScrollView.setVisibility(View.GONE);
    }

}
