// Stand-in for the image loader's disk cache strategy
// (com.bumptech.glide.load.engine.DiskCacheStrategy). Written from the callers (ShareActivity).
package com.bumptech.glide.load.engine;

/**
 * A disk cache strategy; NONE is the one the share screen asks for (no disk cache).
 */
public class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
}
