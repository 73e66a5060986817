// Stand-in for the ad entry point of the company ad SDK (Bafenyi ad library), which cannot be had.
package com.bfy.adlibrary;

import android.app.Activity;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.HomePopAdCallback;

/**
 * Ads show nothing: a banner reports itself hidden, a home pop-up ad reports itself finished
 * without being shown.
 */
public class BFYAdMethod {

    public static void showBannerAd(Activity activity, ViewGroup container, BannerAdCallback callback) {
        callback.onHide();
    }

    public static void showHomePopAd(Activity activity, HomePopAdCallback callback) {
        callback.onCompleteHomePopAd();
    }
}
