// Stand-in for the company pay SDK's PayUtil (Bafenyi pay SDK), which cannot be had.
package com.bafenyi.zh.bafenyipaylib;

import android.app.Activity;

import core.util.ToastUtil;

/**
 * Billing is not available here: a purchase or restore ends unpaid, so onSuccess is never called
 * and a toast says so. Only a test may set a paid answer, through setTestAnswerPaid.
 */
public class PayUtil {
    private static boolean testAnswerPaid = false;

    /**
     * Test only: with true, pay and restorePay report success. Nothing in the app calls this.
     */
    public static void setTestAnswerPaid(boolean paid) {
        testAnswerPaid = paid;
    }

    public static void pay(Activity activity, String price, PayListener.GetPayResult listener) {
        answer(listener);
    }

    public static void restorePay(Activity activity, PayListener.GetPayResult listener) {
        answer(listener);
    }

    /**
     * The check at the home screen's start for an order paid but not yet delivered: unpaid here,
     * so onSuccess is not called, silently (a test's paid answer calls it).
     */
    public static void checkOrderForHome(Activity activity, PayListener.GetPayResult listener) {
        if (testAnswerPaid) {
            listener.onSuccess();
        }
    }

    private static void answer(PayListener.GetPayResult listener) {
        if (testAnswerPaid) {
            listener.onSuccess();
        } else {
            ToastUtil.showShort("本版本无法支付，未购买");
        }
    }
}
