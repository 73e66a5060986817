// Stand-in for the swipe-menu library's menu creator (com.yanzhenjie.recyclerview.SwipeMenuCreator).
// Written from the callers.
package com.yanzhenjie.recyclerview;

/**
 * Fills the left and right menus of the row at position.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
