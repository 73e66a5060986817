/*
 * Shows up to three cards from the adapter and rebuilds them from scratch whenever the adapter
 * reports a change. Only the top card, item 0, takes touches. CardTouchListener moves and tilts
 * that card with the finger, and on release it picks a tap, a fling or a snap back. flingAway
 * animates the card off screen and then tells OnFlingListener. The stack rebuilds only when the
 * adapter then notifies its observers, and items are always read at index 0.
 */
package com.jalroria.uo1.guv.tool.CustomView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * A stack of cards taken from the adapter's first items, the first item on top. A horizontal drag
 * of the top card past a quarter of the view's width flings it away and tells the fling listener;
 * a tap tells the item-click listener.
 */
public class SwipeFlingAdapterView extends FrameLayout {
    /**
     * Cap on cards built: with an adapter count of 1 or 2 that many are built, and with 0 none.
     */
    private static final int MAX_VISIBLE = 3;

    private BaseAdapter adapter;
    private OnItemClickListener itemClickListener;
    private OnFlingListener flingListener;
    private final int touchSlop;
    /**
     * Both callbacks rebuild the whole stack, so every data change gets fresh views from getView
     * and drops any card still animating.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshCards();
        }

        @Override
        public void onInvalidated() {
            refreshCards();
        }
    };

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseAdapter adapter) {
        // The old adapter is unregistered first so that its changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The argument must be non-null; a null adapter throws here.
        adapter.registerDataSetObserver(observer);
        refreshCards();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setFlingListener(OnFlingListener listener) {
        this.flingListener = listener;
    }

    /**
     * Rebuilds the stack: the adapter's first items, the top card added last.
     */
    private void refreshCards() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = Math.min(adapter.getCount(), MAX_VISIBLE);
        // Looping from the last index down adds item 0 last, so the FrameLayout draws it on top;
        // with 5 items, cards 2, 1 and 0 are added in that order.
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            // A card keeps its own FrameLayout params; params of any other kind are replaced by
            // match-parent.
            LayoutParams params = card.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) card.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(card, params);
            // Only the top card gets a listener, so the cards beneath ignore touches until a
            // rebuild makes them item 0.
            if (i == 0) {
                card.setOnTouchListener(new CardTouchListener());
            }
        }
    }

    /**
     * Follows the finger on the top card; decides between a tap, a fling and a snap back.
     */
    private class CardTouchListener implements OnTouchListener {
        private float downX;
        private float downY;
        private boolean moved;

        @Override
        public boolean onTouch(View card, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the card moves under the finger;
                    // positions relative to the view would shift with its translation.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    moved = false;
                    // Keeps ancestors such as a scroll container from taking the gesture away
                    // during the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Once set, moved stays true even if the finger comes back, so that gesture
                    // can no longer count as a tap.
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        moved = true;
                    }
                    card.setTranslationX(dx);
                    card.setTranslationY(dy);
                    // The card tilts one degree per 20 px of horizontal travel, so 100 px to the
                    // right gives 5 degrees.
                    card.setRotation(dx / 20f);
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    float dx = event.getRawX() - downX;
                    if (!moved && Math.abs(dx) <= touchSlop) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClicked(0, adapter.getItem(0));
                        }
                    } else if (Math.abs(dx) > getWidth() / 4f) {
                        // The threshold is a quarter of the view's width: in a 1080 px view, a
                        // release 300 px to the right flings right and one at 200 px snaps back.
                        // Vertical travel alone never flings.
                        flingAway(card, dx > 0);
                    } else {
                        snapBack(card);
                    }
                    return true;
                }
                case MotionEvent.ACTION_CANCEL:
                    snapBack(card);
                    return true;
            }
            return false;
        }
    }

    private void snapBack(View card) {
        card.animate().translationX(0).translationY(0).rotation(0).setDuration(150);
    }

    private void flingAway(View card, boolean toRight) {
        // The item is taken now because the adapter's data may change before the end action runs.
        final Object item = adapter.getItem(0);
        // The touch listener is removed first so that the leaving card cannot be grabbed again
        // during its 200 ms animation.
        card.setOnTouchListener(null);
        // The view's width plus the card's width carries the card fully past the edge on the
        // chosen side.
        float target = (toRight ? 1 : -1) * (getWidth() + card.getWidth());
        // The card stays in the layout after the animation; it goes only when the listener changes
        // the data and the adapter's notification calls refreshCards.
        card.animate().translationX(target).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (flingListener != null) {
                    flingListener.onCardExit(item);
                }
            }
        });
    }

    /**
     * Told when the top card is tapped.
     */
    public interface OnItemClickListener {
        /**
         * As called here, itemPosition is always 0.
         */
        void onItemClicked(int itemPosition, Object dataObject);
    }

    /**
     * Told when the top card has been flung off the stack; the receiver removes its item from the
     * adapter's data.
     */
    public interface OnFlingListener {
        void onCardExit(Object dataObject);
    }
}
