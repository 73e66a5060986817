/*
 * Builds the swipe menu for each collection row: a single delete item with the ic_delete_bg
 * background, white "删除" text and the sy_semi_bold font. It goes in the right menu only, which is
 * the side CollectionSwipeItemClick acts on (direction -1).
 */
package app.collection.ui;

import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.collection.CollectionActivity;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class CollectionSwipeMenuCreator implements SwipeMenuCreator {

    public final CollectionActivity activity;

    public CollectionSwipeMenuCreator(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

        // A new item is built on every call, so rows never share one SwipeMenuItem, and position
        // is ignored, so every row gets the same menu.
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
        deleteItem.background = activity.getDrawable(R.mipmap.ic_delete_bg);
        deleteItem.text = "删除";
        deleteItem.textColor = ColorStateList.valueOf(activity.getResources().getColor(R.color.white));
        deleteItem.textTypeface = ResourcesCompat.getFont(activity,R.font.sy_semi_bold);
        rightMenu.items.add(deleteItem);
    }
}
