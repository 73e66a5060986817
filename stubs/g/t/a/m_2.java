// Stand-in for the swipe-menu library's menu creator (obfuscated g.t.a.m_2). Written from the
// callers.
package g.t.a;

import com.yanzhenjie.recyclerview.SwipeMenu;

/**
 * Fills the left and right menus of the row at position.
 */
public interface m_2 {
    void a(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
