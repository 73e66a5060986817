/*
 * Responds to a tap on a share style. It tells the ShareActivity host which layout to show and
 * which lock state to apply, then moves the selected state in ShareStyleAdapter to the tapped row
 * and rebinds the list. The adapter's context must be a ShareActivity.
 */
package app.adapter;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.share.ShareActivity;

import common.util.EventUtil;
import app.util.PrefsUtil;

/**
 *样式点击监听类
 */
public class ShareStyleClickListener implements View.OnClickListener {

    public final ShareStyleAdapter adapter;
    public final int position;

    public ShareStyleClickListener(ShareStyleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ShareActivity activity = (ShareActivity) adapter.context;
        // The tag set during bind equals the position field. Tags map to updateViewVisibility
        // arguments as follows: 0 gives (0,false), 1 gives (1,false), 2 gives (0,true), 3 gives
        // (2,false) and 4 gives (3,false). updateLockVisibility receives the tag itself.
        int tag = (int) v.getTag();
        switch (tag) {
            case 0:
                activity.updateViewVisibility(0, false);
                activity.updateLockVisibility(0);
                break;
            case 1:
                activity.updateViewVisibility(1, false);
                activity.updateLockVisibility(1);
                break;
            case 2:
                // For styles 2 to 4, an analytics event is logged when "isPro" is false and
                // BFYMethod.isShowAd() returns true. The layout switch below runs in either case.
                if (!PrefsUtil.getBoolean("isPro", false) &&
                                BFYMethod.isShowAd()) {
                    EventUtil.onEvent(activity, "015_1.0.0_paid7");
                }

                activity.updateViewVisibility(0, true);
                activity.updateLockVisibility(2);

                break;
            case 3:
                if (!PrefsUtil.getBoolean("isPro", false) &&
                                BFYMethod.isShowAd()) {
                    EventUtil.onEvent(activity, "015_1.0.0_paid7");
                }
                activity.updateViewVisibility(2, false);
                activity.updateLockVisibility(3);
                break;
            case 4:
                if (!PrefsUtil.getBoolean("isPro", false) &&
                                BFYMethod.isShowAd()) {
                    EventUtil.onEvent(activity, "015_1.0.0_paid7");
                }

                activity.updateViewVisibility(3, false);
                activity.updateLockVisibility(4);
                break;
        }

        // This must run before selectedPosition changes. Tapping the selected row sets it to 0 and
        // then back to 1, so it stays selected. A tag outside 0 to 4 skips the switch but still
        // moves the selection.
        adapter.styles.get(adapter.selectedPosition).setState(0);
        adapter.styles.get(position).setState(1);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

    }
}
