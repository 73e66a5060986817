/*
 * Handles taps on an excerpt row's swipe menu. For the right-side menu it deletes matching stored
 * excerpts from Realm, drops the row from the activity's list, then redraws the adapter and
 * screen. The content is read before the list changes, so position still refers to the swiped row.
 */
package app.collection.ui;

import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.ExcerptBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import core.util.ToastUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

public class ExcerptSwipeItemClick implements OnItemMenuClickListener {
    public final ExcerptActivity activity;

    public ExcerptSwipeItemClick(ExcerptActivity activity) {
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

            String target = activity.dataList.get(position).getContent();
            Realm realm = activity.realm;
            // Throws before any query is built if the activity's Realm is closed or is being used
            // off its own thread.
            realm.checkIfValid();
            RealmQuery<ExcerptBean> query = new RealmQuery<>(realm, ExcerptBean.class);
            // Matching is on the "content" text, so every stored excerpt with identical text is
            // deleted in this one transaction.
            query.equalTo("content", target);
            RealmResults<ExcerptBean> data = query.findAll();
            activity.realm.executeTransaction(new ExcerptDeleteTransactionAlt(activity,data));

            ToastUtil.showShort("已删除");
            // Removing by the same index after the delete keeps dataList in step with the
            // adapter's positions.
            activity.dataList.remove(position);
            if(activity.adapter != null) activity.adapter.notifyDataSetChanged();

            activity.refreshView();
        }
    }
}
