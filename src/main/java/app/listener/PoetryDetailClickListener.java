/*
 * Handles the detail page's toolbar taps. Back closes the page, the heart toggles a Realm-stored
 * favourite for the poem, share opens the share page with the loaded poem, and more opens the
 * reading-settings dialog. Rapid repeat taps are dropped before any branch runs. Adding a
 * favourite and sharing both need the poem detail to have loaded, and each shows a toast instead
 * when it hasn't.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.activity.share.ShareActivity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.CollectionBean;

import common.util.EventUtil;
import core.util.ToastUtil;

import io.realm.RealmQuery;

public class PoetryDetailClickListener implements BaseActivity.ClickListener {
    private final PoetryDetailActivity activity;

    public PoetryDetailClickListener(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_detail_back:
                activity.finish();
                break;
            case R.id.iv_detail_like:
                // Removing needs only detailId and not the loaded detail, so it works even before
                // the load finishes.
                if (activity.isCollected) {
                    activity.isCollected = false;
                    activity.realm.beginTransaction();
                    activity.realm.checkIfValid();
                    // delete the stored collection entry with this id
                    RealmQuery<CollectionBean> query = new RealmQuery<>(activity.realm, CollectionBean.class);
                    query.equalTo("id", activity.detailId);
                    // Every stored entry with this id is deleted, so duplicate entries are all
                    // cleared at once.
                    query.findAll().deleteAllFromRealm();
                    activity.realm.commitTransaction();
                    // The flag was just cleared, so this always picks the un-liked icon.
                    activity.ivCollection.setImageResource(activity.isCollected ?
                            R.mipmap.ic_collected : R.mipmap.ic_detail_like);
                    ToastUtil.showShort("取消收藏");
                    return;
                }
                // Adding needs the detail. If it is still null, the flag stays false and nothing
                // is written.
                if (activity.detailBean == null) {
                    ToastUtil.showShort("数据未初始化,请稍后再试");
                    return;
                }
                activity.isCollected = true;
                activity.realm.beginTransaction();
                // The object is created and filled inside the same transaction, because Realm
                // accepts writes only between begin and commit.
                CollectionBean collection = activity.realm.createObject(CollectionBean.class);
                collection.setId(activity.detailId);
                collection.setPoetryName(activity.detailBean.getTitle());
                collection.setAuthorName(activity.detailBean.getAuthor());
                collection.setContent(activity.detailBean.getContent());
                activity.realm.commitTransaction();
                activity.ivCollection.setImageResource(activity.isCollected ?
                        R.mipmap.ic_collected : R.mipmap.ic_detail_like);
                ToastUtil.showShort("已收藏");
                break;
            case R.id.iv_detail_share:
                // The event is logged even when there is no detail to share.
                EventUtil.onEvent(activity, "009_1.0.0_function6");
                if (activity.detailBean != null) {
                    Intent intent = new Intent(activity, ShareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("poetryDetailBean", activity.detailBean);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    ToastUtil.showShort("数据未初始化,请稍后再试");
                }
                break;
            case R.id.iv_detail_more:
                PoetryDetailActivity.showReadSettingDialog(activity);
                break;
            default:
                break;
        }
    }
}
