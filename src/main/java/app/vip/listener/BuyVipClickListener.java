/*
 * Handles taps on the VIP purchase screen, ignoring rapid repeat taps. The buy button logs an
 * event chosen by the activity's type and starts payment through PayUtil, with
 * BuyVipFontPayListener handling success. Restore calls BuyVipActivity.restorePay, and back
 * finishes the screen.
 */
package app.vip.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

import common.util.EventUtil;

public class BuyVipClickListener implements BaseActivity.ClickListener {


    public final BuyVipActivity activity;

    public BuyVipClickListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_buy -> {
                switch (activity.type) {
                    // A type other than "setting", "font" or "share" logs no event but still goes
                    // on to payment.
                    case "setting" -> EventUtil.onEvent(activity, "002_1.0.0_paid2");
                    case "font" -> EventUtil.onEvent(activity, "013_1.0.0_paid5");
                    case "share" -> EventUtil.onEvent(activity, "016_1.0.0_paid8");
                }
                // The amount passed is the config value for "money", with "16" used when that key
                // is not set.
                PayUtil.pay(activity, BFYConfig.getOtherParamsForKey("money", "16"), new BuyVipFontPayListener(activity));
            }
            case R.id.tv_recovery_buy -> BuyVipActivity.restorePay(activity);
            case R.id.iv_back -> activity.finish();
        }
    }
}
