// Stand-in for the swipe-menu library's list (com.yanzhenjie.recyclerview.SwipeRecyclerView):
// a RecyclerView whose rows open a menu when swiped sideways. Written for the collection and
// excerpt screens (app/collection/ui).
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with swipe menus: a row swiped left shows its right menu (the callers' menus are
 * all on the right), made by the menu creator when the swipe starts; the row slides aside and the menu items
 * are drawn in the space it leaves. A tap on an item of an open menu goes to the item-menu click
 * listener with the row's adapter position; any other tap closes the menu.
 */
public class SwipeRecyclerView extends RecyclerView {

    private static final int NONE = 0;
    private static final int SWIPING = 1;
    private static final int MENU_TAP = 2;
    private static final int SWALLOW = 3;

    private SwipeMenuCreator menuCreator;
    private OnItemMenuClickListener menuClickListener;
    private final int touchSlop;
    private final int itemWidth;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The row being swiped or left open, its adapter position and right menu. */
    private View row;
    private int position;
    private SwipeMenu menu;
    private boolean open;
    private int mode = NONE;
    private float downX;
    private float downY;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        itemWidth = (int) (70 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, State state) {
                drawMenu(canvas);
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A recycled row comes back closed.
                view.animate().cancel();
                view.setTranslationX(0);
                if (view == row) {
                    row = null;
                    menu = null;
                    open = false;
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        menuClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            mode = NONE;
            if (open) {
                if (inMenu(downX, downY)) {
                    mode = MENU_TAP;
                } else {
                    mode = SWALLOW;
                    closeMenu();
                }
                return true;
            }
            row = findChildViewUnder(downX, downY);
        } else if (startSwipe(e)) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Rows that take no clicks leave the whole gesture to this view, so a swipe can start here too.
        if (mode == NONE && !startSwipe(e)) {
            return super.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (mode == SWIPING) {
            int width = menuWidth();
            float dx = Math.max(-width, Math.min(0, e.getX() - downX));
            if (action == MotionEvent.ACTION_MOVE) {
                row.setTranslationX(dx);
                invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Past half the menu's width the menu opens, otherwise the row slides back.
                if (action == MotionEvent.ACTION_UP && -dx * 2 >= width) {
                    open = true;
                    slideTo(-width);
                } else {
                    closeMenu();
                }
                mode = NONE;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mode == MENU_TAP && action == MotionEvent.ACTION_UP && inMenu(e.getX(), e.getY())
                    && menuClickListener != null) {
                menuClickListener.onItemClick(new SwipeMenuBridge(this::closeMenu, -1), position);
            }
            mode = NONE;
        }
        return true;
    }

    /** Starts a swipe on a leftward move past the touch slop, if the row has a right menu. */
    private boolean startSwipe(MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || mode != NONE || row == null || menuCreator == null) {
            return false;
        }
        float dx = e.getX() - downX;
        if (-dx > touchSlop && -dx > Math.abs(e.getY() - downY) && makeMenu()) {
            mode = SWIPING;
            return true;
        }
        return false;
    }

    /** Asks the creator for the row's menus; false if the row has no right menu. */
    private boolean makeMenu() {
        int adapterPosition = getChildAdapterPosition(row);
        if (adapterPosition == NO_POSITION) {
            return false;
        }
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        menuCreator.onCreateMenu(left, right, adapterPosition);
        if (right.items.isEmpty()) {
            return false;
        }
        position = adapterPosition;
        menu = right;
        return true;
    }

    private int menuWidth() {
        return menu.items.size() * itemWidth;
    }

    /** Whether (x, y) is on the open menu (its full width, wherever the slide animation is). */
    private boolean inMenu(float x, float y) {
        if (row == null || menu == null || y < row.getTop() || y > row.getBottom()) {
            return false;
        }
        return x >= row.getRight() - menuWidth() && x <= row.getRight();
    }

    private void closeMenu() {
        open = false;
        if (row != null) {
            slideTo(0);
        }
    }

    private void slideTo(float target) {
        final View view = row;
        view.animate().translationX(target).setDuration(200).setUpdateListener(animation -> invalidate())
                .withEndAction(() -> {
                    if (target == 0 && view == row && !open) {
                        row = null;
                        menu = null;
                    }
                    invalidate();
                }).start();
    }

    /** Draws the menu items in the space that the slid row leaves. */
    private void drawMenu(Canvas canvas) {
        if (row == null || menu == null || row.getTranslationX() == 0) {
            return;
        }
        int start = row.getRight() - menuWidth();
        canvas.save();
        canvas.clipRect(row.getRight() + row.getTranslationX(), row.getTop(), row.getRight(), row.getBottom());
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            Rect bounds = new Rect(start + i * itemWidth, row.getTop(), start + (i + 1) * itemWidth, row.getBottom());
            if (item.background != null) {
                item.background.setBounds(bounds);
                item.background.draw(canvas);
            }
            if (item.text != null) {
                textPaint.setColor(item.textColor != null ? item.textColor.getDefaultColor() : Color.WHITE);
                textPaint.setTypeface(item.textTypeface);
                float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(item.text, bounds.exactCenterX(), baseline, textPaint);
            }
        }
        canvas.restore();
    }
}
