// Stand-in for the image loader's request manager (com.bumptech.glide.RequestManager). Written
// from the callers (ShareActivity).
package com.bumptech.glide;

import android.content.Context;

/**
 * The loader a and the context b that a RequestBuilder is made with.
 */
public class RequestManager {
    public final Glide a;
    public final Context b;

    RequestManager(Glide glide, Context context) {
        a = glide;
        b = context;
    }
}
