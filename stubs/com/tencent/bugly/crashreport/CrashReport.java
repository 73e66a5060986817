// Stand-in for Tencent Bugly's CrashReport (crash report SDK), which cannot be had.
package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Crash reporting. The stand-in records nothing.
 */
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
