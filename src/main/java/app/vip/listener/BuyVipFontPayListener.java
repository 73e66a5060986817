/*
 * Runs after a successful payment started from the purchase screen. It logs an event chosen by the
 * activity's type, shows the pro dialog, and then saves a font style name under "fontStyle" based
 * on the activity's fontPosition. The dialog is shown before the font check, so it appears even
 * when no style is saved.
 */
package app.vip.listener;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;

import common.util.EventUtil;

public class BuyVipFontPayListener implements PayListener.GetPayResult {


    public final BuyVipActivity activity;

    public BuyVipFontPayListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        switch (activity.type) {
            case "setting":
                EventUtil.onEvent(activity, "003_1.0.0_paid3");
                break;
            case "font":
                EventUtil.onEvent(activity, "014_1.0.0_paid6");
                break;
            case "share":
                EventUtil.onEvent(activity, "017_1.0.0_paid9");
                break;
        }
        BuyVipActivity.showProDialog(activity);
        String fontStyle;
        // Positions -1 and 0 both store the default style name, and 1 to 5 each store their own
        // named style. Any other value returns before saving, so a position of 6 leaves the stored
        // style unchanged.
        switch (activity.fontPosition) {
            case -1:
            case 0:
                fontStyle = "默认体";
                break;
            case 1:
                fontStyle = "标题体";
                break;
            case 2:
                fontStyle = "好身体";
                break;
            case 3:
                fontStyle = "快乐体";
                break;
            case 4:
                fontStyle = "文艺体";
                break;
            case 5:
                fontStyle = "竹石体";
                break;
            default:
                return;
        }
        PreferenceUtil.put("fontStyle", fontStyle);
    }
}
