// Stand-in for Umeng's UMConfigure (Umeng analytics SDK), which cannot be had.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Analytics set-up. The stand-in records nothing.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
