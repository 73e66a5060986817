/*
 * Lays out each line of text as one column of square cells, with the first line at the right.
 * onMeasure sizes the view to the column count by the longest column, and onDraw centres each
 * character in its cell. setText splits the text and then asks for both a new measure and a
 * redraw.
 */
package com.jalroria.uo1.guv.tool.VerticalTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws its text in vertical columns, read top to bottom and right to left; each "\n" starts a
 * new column, so "AB\nCD" shows as the columns "AB" (right) and "CD" (left).
 */
public class VerticalTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] columns = new String[0];

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#26344B"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        // split drops trailing empty strings, so "AB\n" gives one column, while "A\n\nB" keeps an
        // empty middle column as a gap.
        columns = text == null ? new String[0] : text.split("\n");
        requestLayout();
        invalidate();
    }

    /**
     * Width and height of one character cell.
     */
    private float cell() {
        // At 20sp with a display density of 2.0, the text size is 40 px, which gives 52 px cells.
        return paint.getTextSize() * 1.3f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = 0;
        for (String column : columns) {
            rows = Math.max(rows, column.length());
        }
        int width = (int) Math.ceil(columns.length * cell()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(rows * cell()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cell();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the glyph vertically in the cell; ascent is negative, so ascent -37 and descent
        // 10 in a 52 px cell give (52 + 37 - 10) / 2 = 39.5.
        float baseline = (cell - metrics.ascent - metrics.descent) / 2;
        float right = getWidth() - getPaddingRight();
        for (int c = 0; c < columns.length; c++) {
            // The centre of column c lies c cells plus half a cell left of the right padding edge,
            // so column 0 sits at the right.
            float x = right - cell * c - cell / 2;
            for (int r = 0; r < columns[c].length(); r++) {
                float y = getPaddingTop() + cell * r + baseline;
                canvas.drawText(String.valueOf(columns[c].charAt(r)), x, y, paint);
            }
        }
    }
}
