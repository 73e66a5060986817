/*
 * In its a(View) callback, raises cl_content's minimum height to the scroll view's current height,
 * so the content is at least as tall as the visible scroll area. It then re-applies the same
 * layout params so the view is laid out again.
 */
package app.share.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.jalroria.uo1.guv.activity.share.ShareActivity;

import g.c.a.a.i_2;

public class ShareContentHeightListener implements i_2 {


    public final ShareActivity activity;

    public ShareContentHeightListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.cl_content.getLayoutParams();
        activity.cl_content.setMinHeight(activity.scrollView.getHeight());
        activity.cl_content.setLayoutParams(params);
    }

}
