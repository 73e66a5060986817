/*
 * Payment result handler that, on success, only shows the pro dialog through
 * BuyVipActivity.showProDialog. Unlike BuyVipFontPayListener, it logs no event and saves no font
 * style.
 */
package app.vip.listener;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;

public class BuyVipPaySuccessListener implements PayListener.GetPayResult {


    public final BuyVipActivity activity;

    public BuyVipPaySuccessListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        BuyVipActivity.showProDialog(activity);
    }
}
