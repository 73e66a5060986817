// Stand-in for the touch-effects library's colour pair (obfuscated g.l.a.c.a). Written from the
// callers.
package g.l.a.c;

/**
 * Normal and pressed colours (ARGB) of a touch effect; nothing reads them.
 */
public class a {

    public a(int normalColor, int pressedColor) {
    }
}
