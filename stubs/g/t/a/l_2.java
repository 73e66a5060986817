// Stand-in for the swipe-menu library's menu bridge (obfuscated g.t.a.l_2). Written from the
// callers.
package g.t.a;

/**
 * What a menu click knows: a closes the open menu, b is the side (-1 right, 1 left).
 */
public class l_2 {

    /** Closes the open menu. */
    public interface Controller {
        void a();
    }

    public final Controller a;
    public final int b;

    public l_2(Controller controller, int direction) {
        a = controller;
        b = direction;
    }
}
