// Stand-in for AndroidUtilCode's size listener (obfuscated g.c.a.a.i_2). Written from the callers.
package g.c.a.a;

import android.view.View;

/**
 * Told the view whose size is now known (see a.a(View, i_2)).
 */
public interface i_2 {
    void a(View view);
}
