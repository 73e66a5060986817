// Stand-in for the swipe-menu library's item-menu click listener (obfuscated g.t.a.g_2). Written
// from the callers.
package g.t.a;

/**
 * A click on a menu item of the row at position.
 */
public interface g_2 {
    void a(l_2 menuBridge, int position);
}
