// Stand-in for the swipe-menu library's menu item (obfuscated g.t.a.n_2). Written from the callers.
package g.t.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * One menu item: background b, text c, text colour d and typeface e.
 */
public class n_2 {
    public Drawable b;
    public String c;
    public ColorStateList d;
    public Typeface e;

    public n_2(Context context) {
    }
}
