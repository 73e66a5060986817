package app.collection.ui;

import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.collection.CollectionActivity;
import com.yanzhenjie.recyclerview.SwipeMenu;

public class CollectionSwipeMenuCreator implements g.t.a.m_2{

    public final CollectionActivity activity;

    public CollectionSwipeMenuCreator(CollectionActivity a) {
        activity = a;
    }

    /**
     * Every row gets exactly one delete entry, and it goes in the right menu. Nothing is added to
     * the left menu. The swipe click handler acts only on the right side (-1).
     */
    @Override
    public void a(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

        g.t.a.n_2 deleteItem = new g.t.a.n_2(activity);
        deleteItem.b = activity.getDrawable(R.mipmap.ic_delete_bg);
        deleteItem.c = "删除";
        deleteItem.d = ColorStateList.valueOf(activity.getResources().getColor(R.color.white));
        deleteItem.e = ResourcesCompat.getFont(activity,R.font.sy_semi_bold);
        rightMenu.c.add(deleteItem);
    }
}
