// Stand-in for the company ad SDK's BannerAdCallback (Bafenyi ad library), which cannot be had.
package com.bfy.adlibrary.impl;

/**
 * Told whether a banner ad is shown or hidden.
 */
public interface BannerAdCallback {
    void onShow();

    void onHide();
}
