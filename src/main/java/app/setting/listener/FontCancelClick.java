/*
 * Resets the font entries' statuses when the font dialog's cancel button is clicked. Which reset
 * happens depends on the stored pro flag and on BFYMethod.isShowAd().
 */
package app.setting.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;

import app.util.PrefsUtil;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

public class FontCancelClick implements DialogCallbacks.OnClickListener {

    public final ReadSettingActivity activity;

    public FontCancelClick(ReadSettingActivity activity) {this.activity = activity;}

    @Override
    public void onClick(PopupDialog dialog, View view) {
        boolean isPro = PrefsUtil.getBoolean("isPro", false);
        // When both are true, every entry is set to 0. Otherwise entries from index 1 on become 2
        // and index 0 keeps its status. With an empty list neither loop runs.
        if (isPro && BFYMethod.isShowAd()) {
            for (int i = 0; i < activity.fontList.size(); i++) {
                activity.fontList.get(i).setStatu(0);
            }
        } else {
            for (int i = 1; i < activity.fontList.size(); i++) {
                activity.fontList.get(i).setStatu(2);
            }

        }
    }
}
