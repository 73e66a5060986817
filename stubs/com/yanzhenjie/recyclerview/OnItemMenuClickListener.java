// Stand-in for the swipe-menu library's item-menu click listener
// (com.yanzhenjie.recyclerview.OnItemMenuClickListener). Written from the callers.
package com.yanzhenjie.recyclerview;

/**
 * A click on a menu item of the row at position.
 */
public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int position);
}
