/*
 * Installs its own touch and long-click listeners on the TextView in the constructor. A touch down
 * stores the point and clears any old selection; the long click that follows uses that point to
 * pick the phrase and set selecting, which lets later moves widen the range and the lift report
 * it. select is the one place that sets the highlight span, the range fields and the handles, and
 * clearSelection takes the span and handles away again.
 */
package app.widget;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Makes a TextView's text selectable: a long press selects the phrase under the finger (up to the
 * nearest punctuation), dragging without lifting extends the range, and lifting reports the
 * selected text to selectListener. The range is highlighted in the selected colour and its two
 * ends carry round handles; a later tap clears it.
 */
public class SelectableTextHelper {
    /**
     * Characters that end a phrase: Chinese and ASCII punctuation, newline and space; a long press
     * on one of them selects nothing.
     */
    private static final String BREAKS = "，。？！；：、,.?!;:\n ";

    public OnSelectListener selectListener;

    private final TextView textView;
    private final int selectedColor;
    private final int handleSize;
    private final int handleColor;
    private final ShapeDrawable startHandle = new ShapeDrawable(new OvalShape());
    private final ShapeDrawable endHandle = new ShapeDrawable(new OvalShape());
    private BackgroundColorSpan highlight;
    private float touchX;
    private float touchY;
    private boolean selecting;
    /**
     * The phrase chosen by the long press; dragging can widen the range beyond it but never shrink
     * it below.
     */
    private int anchorStart;
    private int anchorEnd;
    /**
     * The highlighted range, end exclusive, read when the finger lifts and when placing the
     * handles.
     */
    private int selectionStart;
    private int selectionEnd;

    public SelectableTextHelper(Builder builder) {
        this.textView = builder.textView;
        this.selectedColor = builder.selectedColor;
        this.handleColor = builder.cursorHandleColor;
        // The size arrives in dp and is kept in pixels; 12dp at a density of 2 gives 24px.
        this.handleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                builder.cursorHandleSize, textView.getResources().getDisplayMetrics());
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTextTouch(event);
            }
        });
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return startSelection();
            }
        });
    }

    private boolean onTextTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                clearSelection();
                // Returning false lets the TextView handle the touch as usual, which is what lets
                // its long press fire and call startSelection.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (selecting) {
                    int offset = textView.getOffsetForPosition(event.getX(), event.getY());
                    if (offset >= 0) {
                        // The range always keeps the anchored phrase: with anchor 4 to 8, a finger
                        // at offset 2 selects 2 to 8 and at 11 selects 4 to 11.
                        select(Math.min(anchorStart, offset), Math.max(anchorEnd, offset));
                    }
                    // Moves are consumed only during a selection; otherwise they reach the
                    // TextView as usual.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selecting) {
                    selecting = false;
                    // Also reached on cancel, so an interrupted drag still reports its range; an
                    // empty range is not reported.
                    if (selectListener != null && selectionEnd > selectionStart) {
                        selectListener.onTextSelected(textView.getText().subSequence(selectionStart, selectionEnd));
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Selects the phrase around the last touch point; false when it falls on no text.
     */
    private boolean startSelection() {
        CharSequence text = textView.getText();
        int offset = textView.getOffsetForPosition(touchX, touchY);
        // A point off the text or on a break character fails, and returning false leaves the long
        // click unconsumed.
        if (offset < 0 || offset >= text.length() || BREAKS.indexOf(text.charAt(offset)) >= 0) {
            return false;
        }
        int start = offset;
        // Walks out to the nearest break on each side; end stops on the break, so it is exclusive.
        // In "春眠不觉晓，处处闻啼鸟" a press on index 2 gives 0 to 5.
        while (start > 0 && BREAKS.indexOf(text.charAt(start - 1)) < 0) {
            start--;
        }
        int end = offset;
        while (end < text.length() && BREAKS.indexOf(text.charAt(end)) < 0) {
            end++;
        }
        anchorStart = start;
        anchorEnd = end;
        selecting = true;
        // Keeps a scrolling parent from taking the drag that extends the range.
        textView.getParent().requestDisallowInterceptTouchEvent(true);
        select(start, end);
        return true;
    }

    private void select(int start, int end) {
        // The span needs a Spannable buffer; the text is converted once and later calls reuse it.
        if (!(textView.getText() instanceof Spannable)) {
            textView.setText(new SpannableString(textView.getText()), TextView.BufferType.SPANNABLE);
        }
        Spannable spannable = (Spannable) textView.getText();
        // Only one highlight span exists at a time, so each call removes the previous one first.
        if (highlight != null) {
            spannable.removeSpan(highlight);
        }
        highlight = new BackgroundColorSpan(selectedColor);
        spannable.setSpan(highlight, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        selectionStart = start;
        selectionEnd = end;
        placeHandles();
    }

    /**
     * Puts a round handle under the first and the last selected character.
     */
    private void placeHandles() {
        Layout layout = textView.getLayout();
        // Removing both first keeps repeated calls from adding them twice; with no layout yet the
        // text is not laid out and no handles show.
        textView.getOverlay().remove(startHandle);
        textView.getOverlay().remove(endHandle);
        if (layout == null) {
            return;
        }
        startHandle.getPaint().setColor(handleColor);
        endHandle.getPaint().setColor(handleColor);
        int startLine = layout.getLineForOffset(selectionStart);
        int endLine = layout.getLineForOffset(selectionEnd);
        // Layout coordinates are relative to the text area, so the total padding is added to place
        // them on the view.
        int startX = (int) layout.getPrimaryHorizontal(selectionStart) + textView.getTotalPaddingLeft();
        int endX = (int) layout.getPrimaryHorizontal(selectionEnd) + textView.getTotalPaddingLeft();
        int startY = layout.getLineBottom(startLine) + textView.getTotalPaddingTop();
        int endY = layout.getLineBottom(endLine) + textView.getTotalPaddingTop();
        // The start handle sits left of and below the first character's edge, the end handle right
        // of and below the last, each a handleSize square.
        startHandle.setBounds(startX - handleSize, startY, startX, startY + handleSize);
        endHandle.setBounds(endX, endY, endX + handleSize, endY + handleSize);
        textView.getOverlay().add(startHandle);
        textView.getOverlay().add(endHandle);
    }

    private void clearSelection() {
        if (highlight != null && textView.getText() instanceof Spannable) {
            ((Spannable) textView.getText()).removeSpan(highlight);
        }
        highlight = null;
        textView.getOverlay().remove(startHandle);
        textView.getOverlay().remove(endHandle);
    }

    /**
     * The TextView and the look of the selection.
     */
    public static class Builder {
        private final TextView textView;
        /**
         * Fields left unset stay 0; the size is in dp.
         */
        public int selectedColor;
        public float cursorHandleSize;
        public int cursorHandleColor;

        public Builder(TextView textView) {
            this.textView = textView;
        }
    }

    /**
     * Told the selected text when the finger lifts from a selection.
     */
    public interface OnSelectListener {
        void onTextSelected(CharSequence content);
    }
}
