// Stand-in for the swipe-menu library's menu item (com.yanzhenjie.recyclerview.SwipeMenuItem).
// Written from the callers.
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * One menu item: its background, text, text colour and typeface.
 */
public class SwipeMenuItem {
    public Drawable background;
    public String text;
    public ColorStateList textColor;
    public Typeface textTypeface;

    public SwipeMenuItem(Context context) {
    }
}
