/*
 * Handles taps on a collection row's swipe menu. For the right-side menu it deletes the row's
 * stored record from Realm, drops the row from the activity's in-memory list, then redraws the
 * adapter and screen. The database delete happens first, so position still points to the swiped
 * item when its id is read.
 */
package app.collection.ui;

import com.jalroria.uo1.guv.activity.collection.CollectionActivity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.CollectionBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import core.util.ToastUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

public class CollectionSwipeItemClick implements OnItemMenuClickListener {
    public final CollectionActivity activity;

    public CollectionSwipeItemClick(CollectionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {

        if(BaseActivity.isFastClick()) return;

        // 任何操作前先关闭菜单。
        menuBridge.controller.closeMenu();

        // 左侧还是右侧菜单（-1 为右侧）：
        int direction = menuBridge.direction;
        if (direction == -1) {

            String target = activity.dataList.get(position).getId();
            Realm realm = activity.realm;
            // Throws before any query is built if the activity's Realm is closed or is being used
            // off its own thread.
            realm.checkIfValid();
            RealmQuery<CollectionBean> query = new RealmQuery<>(realm, CollectionBean.class);
            // Matching is on "id", so every stored bean with this id is deleted, not just one row.
            query.equalTo("id", target);
            RealmResults<CollectionBean> data = query.findAll();
            activity.realm.executeTransaction(new CollectionDeleteTransactionAlt(activity,data));

            ToastUtil.showShort("已删除");
            // Removing by the same index after the delete keeps dataList in step with the
            // adapter's positions.
            activity.dataList.remove(position);
            if(activity.adapter != null) activity.adapter.notifyDataSetChanged();

            activity.refreshView();
        }
    }


}
