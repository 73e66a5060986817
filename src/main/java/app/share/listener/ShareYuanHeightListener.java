/*
 * In its a(View) callback, raises clContentYuan's minimum height to the scroll view's current
 * height, then re-applies its layout params. This mirrors what ShareContentHeightListener does for
 * cl_content.
 */
package app.share.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.jalroria.uo1.guv.activity.share.ShareActivity;

import g.c.a.a.i_2;

public class ShareYuanHeightListener implements i_2 {


    public final ShareActivity activity;

    public ShareYuanHeightListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.clContentYuan.getLayoutParams();
        activity.clContentYuan.setMinHeight(activity.scrollView.getHeight());
        activity.clContentYuan.setLayoutParams(params);
    }

}
