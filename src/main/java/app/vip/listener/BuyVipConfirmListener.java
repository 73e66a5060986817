package app.vip.listener;

import android.view.View;

import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;

import o.a.a.g_2;
import o.a.a.v;

public class BuyVipConfirmListener implements v.c_2 {


    public final BuyVipActivity activity;

    public BuyVipConfirmListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 dialog, View v) {
        // The result is set before finish so that the caller's onActivityResult receives code 1.
        activity.setResult(1);
        activity.finish();
    }
}
