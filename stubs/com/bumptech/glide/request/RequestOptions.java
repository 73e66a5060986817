// Stand-in for the image loader's options (com.bumptech.glide.request.RequestOptions). Written
// from the callers (ShareActivity).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Cache options of a load (skip the memory cache, the disk cache strategy); the stand-in loader
 * caches nothing, so they are only chained.
 */
public class RequestOptions {

    public RequestOptions skipMemoryCache(boolean skip) {
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }
}
