// Stand-in for the company pay SDK's PayListener (Bafenyi pay SDK), which cannot be had.
package com.bafenyi.zh.bafenyipaylib;

/**
 * Listeners of PayUtil calls.
 */
public interface PayListener {

    /**
     * Called only when a purchase (or its restore) succeeded.
     */
    interface GetPayResult {
        void onSuccess();
    }
}
