/*
 * When the dialog's button is tapped, the purchase screen returns result code 1 to its caller and
 * closes. The dialog and view arguments are not used.
 */
package app.vip.listener;

import android.view.View;

import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

public class BuyVipConfirmListener implements DialogCallbacks.OnClickListener {


    public final BuyVipActivity activity;

    public BuyVipConfirmListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(PopupDialog dialog, View v) {
        activity.setResult(1);
        activity.finish();
    }
}
