/*
 * Loads every stored collection into dataList once, shows it through CollectionAdapter in a swipe
 * list, and keeps the empty hint in step through refreshView. The row handlers, swipe menu and
 * clear button get this activity and work on dataList, adapter and realm; clearAll deletes from
 * the store and the list together. showClearDialog asks first, and onActivityResult drops a row
 * only when the store no longer holds its poem.
 */
package com.jalroria.uo1.guv.activity.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bfy.adlibrary.BFYAdMethod;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.CollectionBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.collection.ui.CollectionBackClick;
import app.collection.ui.CollectionBannerCallback;
import app.collection.ui.CollectionClearClick;
import app.collection.ui.CollectionClearDialogBinder;
import app.collection.ui.CollectionDeleteTransaction;
import app.collection.ui.CollectionDialogAnim;
import app.collection.ui.CollectionSwipeItemClick;
import app.collection.ui.CollectionSwipeMenuCreator;
import app.ui.home.adapter.list.CollectionAdapter;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import ui.layer.core.PopupDialog;

/**
 * My collections: the collected poems in a list whose rows swipe left to "删除"; the clear button
 * asks before deleting all. A poem uncollected on its page is gone from the list on return (233).
 */
public class CollectionActivity extends BaseActivity {

    public FrameLayout flContainer;
    public SwipeRecyclerView rvCollection;
    public TextView tvEmpty;
    /**
     * A copy of the query results made once in initData; it is not refreshed from the store on its
     * own, so each store change must also be applied here and followed by notifyDataSetChanged and
     * refreshView.
     */
    public List<CollectionBean> dataList = new ArrayList<>();
    public CollectionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        flContainer = findViewById(R.id.fl_container);
        rvCollection = findViewById(R.id.rv_list);
        tvEmpty = findViewById(R.id.tv_list_empty);
        findViewById(R.id.tv_list_back).setOnClickListener(new CollectionBackClick(this));
        findViewById(R.id.tv_list_clear).setOnClickListener(new CollectionClearClick(this));

        // Throws if the store is already closed, before the query runs.
        realm.checkIfValid();
        dataList.addAll(new RealmQuery<>(realm, CollectionBean.class).findAll());
        adapter = new CollectionAdapter(this, dataList);
        rvCollection.setLayoutManager(new LinearLayoutManager(this));
        rvCollection.setSwipeMenuCreator(new CollectionSwipeMenuCreator(this));
        rvCollection.setOnItemMenuClickListener(new CollectionSwipeItemClick(this));
        rvCollection.setAdapter(adapter);
        // Run after the load so an empty store shows the hint at once.
        refreshView();
        BFYAdMethod.showBannerAd(this, flContainer, new CollectionBannerCallback(this));
    }

    /**
     * Shows the empty hint when no row is left.
     */
    public void refreshView() {
        tvEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes every stored collection and empties the list.
     */
    public void clearAll() {
        realm.checkIfValid();
        // The store rows go first; dataList still holds the deleted objects until the next lines
        // clear it and redraw, so nothing may bind a row in between.
        realm.executeTransaction(new CollectionDeleteTransaction(this, new RealmQuery<>(realm, CollectionBean.class).findAll()));
        dataList.clear();
        adapter.notifyDataSetChanged();
        refreshView();
    }

    public static void showClearDialog(CollectionActivity activity) {
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_clear);
        // With outside taps and back disabled, only the two buttons close the dialog.
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new CollectionDialogAnim(activity));
        dialog.setDataBinder(new CollectionClearDialogBinder(activity));
        // Cancel only dismisses; confirm dismisses and then clears everything.
        dialog.setOnClickToDismiss(R.id.tv_dialog_cancel, (holder, view) -> {
        });
        dialog.setOnClickToDismiss(R.id.tv_dialog_confirm, (holder, view) -> activity.clearAll());
        dialog.show();
    }

    /**
     * The poem page answers 233 with its id as "removeId"; the row goes when it is no longer
     * collected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another code or without "removeId" change nothing.
        if (requestCode == 233 && data != null && data.getStringExtra("removeId") != null) {
            String removeId = data.getStringExtra("removeId");
            realm.checkIfValid();
            RealmQuery<CollectionBean> query = new RealmQuery<>(realm, CollectionBean.class);
            query.equalTo("id", removeId);
            // The row goes only when no stored collection has that id; if the poem is still
            // collected the list stays as it is. removeIf drops every row with that id, not just
            // the first.
            if (query.findAll().isEmpty()) {
                dataList.removeIf(bean -> removeId.equals(bean.getId()));
                adapter.notifyDataSetChanged();
                refreshView();
            }
        }
    }
}
