package com.poetry.app.core.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws a view into a bitmap.
 */
public class ScreenshotUtil {

    /**
     * The whole view, including the part of a scroll container's content that is scrolled out:
     * the bitmap is as large as the laid-out children, on white.
     */
    public static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                width = Math.max(width, child.getRight() + group.getPaddingRight());
                height = Math.max(height, child.getBottom() + group.getPaddingBottom());
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
