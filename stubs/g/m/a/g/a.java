// Stand-in for the banner library's page view maker (obfuscated g.m.a.g.a). Written from the
// callers: MoreFragment.MoreAppPicLoader implements it with no members.
package g.m.a.g;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes the view of one banner page for one item of the banner's data.
 */
public interface a<T> {

    /** The page view of item data at position; by default an empty picture view that fills the page. */
    default View a(Context context, int position, T data) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }
}
