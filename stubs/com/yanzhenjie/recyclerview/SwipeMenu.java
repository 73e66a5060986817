// Stand-in for the swipe-menu library's menu (com.yanzhenjie.recyclerview.SwipeMenu): the items
// of one side of a row's menu. Written from the callers.
package com.yanzhenjie.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * One side's menu of a row: its items, left to right.
 */
public class SwipeMenu {
    public final List<SwipeMenuItem> items = new ArrayList<>();
}
