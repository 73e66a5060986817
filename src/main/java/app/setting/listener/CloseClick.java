/*
 * Closes the reading settings screen on click. The click is dropped when
 * BaseActivity.isFastClick() reports true, so rapid repeats do not act.
 */
package app.setting.listener;

import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

public class CloseClick implements android.view.View.OnClickListener {

    public final ReadSettingActivity activity;

    public CloseClick(ReadSettingActivity activity) {this.activity = activity;}

    @Override
    public void onClick(android.view.View v) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        activity.finish();
    }
}
