/*
 * Checks the VIP purchase page opened with type setting: the price labels, the four-row feature
 * list, and buying and restoring. Unless PayUtil.setTestAnswerPaid(true) is called before the page
 * is built, both actions end in a toast and isPro stays false. With a paid answer, restoring sets
 * isPro and shows a dialog whose ll_use_at_once sets result code 1 and finishes the page.
 */
package com.jalroria.uo1.guv.activity.vip;

import static com.jalroria.uo1.guv.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;

import app.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP page opened from the More tab: the offer, buying and restoring through the billing
 * stand-in (unpaid unless the test sets a paid answer), the became-pro dialog and its result.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyVipActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Builds the page as it is opened from the More tab, with type set to setting.
     */
    static BuyVipActivity open() {
        return Robolectric.buildActivity(BuyVipActivity.class,
                new Intent().putExtra("type", "setting")).setup().get();
    }

    @Test
    public void showsTheAskedPriceAndBuyOrRestoreEndUnpaid() {
        BuyVipActivity vip = open();
        assertEquals("16", vip.tvNowMoney.getText().toString());
        assertEquals("·限时抢购-原价¥40", vip.tv_OldMoney.getText().toString());
        assertEquals(4, vip.rvVipIntroduce.getAdapter().getItemCount());

        for (int id : new int[]{R.id.ll_buy, R.id.tv_recovery_buy}) {
            // Cleared on each round, so the toast read belongs to this tap and not to the one
            // before.
            ShadowToast.reset();
            tap(vip.findViewById(id));
            assertEquals("本版本无法支付，未购买", ShadowToast.getTextOfLatestToast());
            assertFalse(PrefsUtil.getBoolean("isPro", false));
            // No became-pro dialog appears, so its button is absent from the window.
            assertNull(vip.getWindow().getDecorView().findViewById(R.id.ll_use_at_once));
        }
        tap(vip.findViewById(R.id.iv_back));
        assertTrue(vip.isFinishing());
    }

    @Test
    public void paidRestoreShowsBecameProDialogThatReturnsOne() {
        PayUtil.setTestAnswerPaid(true);
        BuyVipActivity vip = open();
        tap(vip.findViewById(R.id.tv_recovery_buy));
        assertTrue(PrefsUtil.getBoolean("isPro", false));
        tap(vip.getWindow().getDecorView().findViewById(R.id.ll_use_at_once));
        assertEquals(1, shadowOf(vip).getResultCode());
        assertTrue(vip.isFinishing());
    }
}
