/*
 * Opens the font dialog from the reading settings screen. It ignores fast repeat clicks and
 * records an analytics event through EventUtil.onEvent before the dialog is shown.
 */
package app.setting.listener;

import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

import common.util.EventUtil;

public class ReadSettingActionClick implements android.view.View.OnClickListener {

    public final ReadSettingActivity activity;

    public ReadSettingActionClick(ReadSettingActivity activity) {this.activity = activity;}

    @Override
    public void onClick(android.view.View v) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        EventUtil.onEvent(activity, "011_1.0.0_function8");
        ReadSettingActivity.showFontDialog(activity);
    }
}
