// Stand-in for Umeng's MobclickAgent (Umeng analytics SDK), which cannot be had.
package com.umeng.analytics;

import android.content.Context;

/**
 * Page and event analytics. The stand-in records nothing.
 */
public class MobclickAgent {

    /**
     * How pages are tracked.
     */
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
