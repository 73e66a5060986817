/*
 * Resets font selection statuses in the activity's fontList when the picker's restore-default
 * button is tapped. It neither closes the dialog nor refreshes the adapter.
 */
package app.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;

import app.util.PrefsUtil;
import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

/**
 * 古诗和文详情页-字体恢复默认实现
 */
public class PoetryFontResetListener implements DialogCallbacks.OnClickListener {
    private final PoetryDetailActivity activity;

    public PoetryFontResetListener(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(PopupDialog dialog, View view) {
        // 恢复默认
        if (PrefsUtil.getBoolean("isPro", false) && BFYMethod.isShowAd()) {
            // With "isPro" true and ads shown, every entry, index 0 included, gets status 0.
            // Otherwise entry 0 is left as it is and each later entry gets status 2.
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
