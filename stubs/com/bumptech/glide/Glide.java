// Stand-in for the image loader's entry (com.bumptech.glide.Glide). Written from the callers
// (ShareActivity).
package com.bumptech.glide;

import android.app.Activity;

/**
 * Hands out a request manager for an activity.
 */
public class Glide {

    private static final Glide glide = new Glide();

    public static RequestManager with(Activity activity) {
        return new RequestManager(glide, activity);
    }
}
