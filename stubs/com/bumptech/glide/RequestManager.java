// Stand-in for the image loader's request manager (com.bumptech.glide.RequestManager). Written
// from the callers (ShareActivity).
package com.bumptech.glide;

import android.content.Context;

/**
 * The loader and the context that a RequestBuilder is made with.
 */
public class RequestManager {
    public final Glide glide;
    public final Context context;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
