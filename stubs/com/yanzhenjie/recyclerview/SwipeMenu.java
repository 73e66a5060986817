// Stand-in for the swipe-menu library's menu (com.yanzhenjie.recyclerview.SwipeMenu): the items
// of one side of a row's menu. Written from the callers.
package com.yanzhenjie.recyclerview;

import java.util.ArrayList;
import java.util.List;

import g.t.a.n_2;

/**
 * One side's menu of a row: its items, left to right.
 */
public class SwipeMenu {
    public final List<n_2> c = new ArrayList<>();
}
