// Stand-in for the banner library's tap listener (obfuscated g.m.a.h.a). Written from the
// callers: MoreFragment sets an implementation with no members.
package g.m.a.h;

import java.util.List;

/**
 * Told which banner page was tapped.
 */
public interface a {

    /** A tap on the page of item position of data; does nothing by default. */
    default void a(List data, int position) {
    }
}
