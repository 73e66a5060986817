// Stand-in for the swipe-menu library's menu bridge (com.yanzhenjie.recyclerview.SwipeMenuBridge).
// Written from the callers.
package com.yanzhenjie.recyclerview;

/**
 * What a menu click knows: the controller closes the open menu; direction is the side (-1 right,
 * 1 left).
 */
public class SwipeMenuBridge {
    /** Closes the open menu. */
    public interface Controller {
        void closeMenu();
    }

    public final Controller controller;
    public final int direction;

    public SwipeMenuBridge(Controller controller, int direction) {
        this.controller = controller;
        this.direction = direction;
    }
}
