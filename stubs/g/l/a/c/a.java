// Stand-in for the touch-effects library's colour pair (obfuscated g.l.a.c.a). Written from the
// callers.
package g.l.a.c;

/**
 * Normal and pressed colours (ARGB) of a touch effect.
 */
public class a {

    public final int normalColor;
    public final int pressedColor;

    public a(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }
}
