/*
 * In its a(View) callback, widens clVerticalContent to at least the current width of
 * horizontalScrollViewNoPic, so the vertical text fills the no-picture scroll area. It then
 * re-applies the layout params so the new minimum takes effect.
 */
package app.share.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.jalroria.uo1.guv.activity.share.ShareActivity;

import g.c.a.a.i_2;

public class ShareVerticalWidthListener implements i_2 {


    public final ShareActivity activity;

    public ShareVerticalWidthListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.clVerticalContent.getLayoutParams();
        activity.clVerticalContent.setMinWidth(activity.horizontalScrollViewNoPic.getWidth());
        activity.clVerticalContent.setLayoutParams(params);
    }

}
