// Stand-in for the touch-effects library's effect kinds (obfuscated g.l.a.i.d_2). Written from
// the callers.
package g.l.a.i;

/**
 * Touch effect kinds: scale on press, or none.
 */
public enum d_2 {
    SCALE,
    NONE
}
