// Stand-in for the company ad SDK's HomePopAdCallback (Bafenyi ad library), which cannot be had.
package com.bfy.adlibrary.impl;

/**
 * Told about the home-screen pop-up ad: loaded, shown, finished.
 */
public interface HomePopAdCallback {
    void getPopAdSuccess();

    void onCompleteHomePopAd();

    void onShowHomePopAd();
}
