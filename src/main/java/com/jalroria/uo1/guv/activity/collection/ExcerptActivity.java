/*
 * Loads every stored excerpt into dataList once, shows it through ExcerptAdapter in a swipe list,
 * and keeps the empty hint in step through refreshView. The back, clear and swipe handlers receive
 * this activity and act on its public fields. clearAll removes the excerpts from the store and the
 * list together, and showClearDialog asks before calling it.
 */
package com.jalroria.uo1.guv.activity.collection;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bfy.adlibrary.BFYAdMethod;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.ExcerptBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.collection.ui.ExcerptBackClick;
import app.collection.ui.ExcerptBannerCallback;
import app.collection.ui.ExcerptClearClick;
import app.collection.ui.ExcerptClearDialogBinder;
import app.collection.ui.ExcerptDeleteTransaction;
import app.collection.ui.ExcerptDialogAnim;
import app.collection.ui.ExcerptSwipeItemClick;
import app.collection.ui.ExcerptSwipeMenuCreator;
import app.ui.home.adapter.list.ExcerptAdapter;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import ui.layer.core.PopupDialog;

/**
 * My excerpts: the lines saved from poems in a list whose rows swipe left to "删除"; the clear
 * button asks before deleting all.
 */
public class ExcerptActivity extends BaseActivity {

    public FrameLayout flContainer;
    public SwipeRecyclerView rvExcerpt;
    public TextView tvEmpty;
    /**
     * A copy of the results made once in initData; any later store change must also be applied
     * here, then notifyDataSetChanged and refreshView called.
     */
    public List<ExcerptBean> dataList = new ArrayList<>();
    public ExcerptAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_excerpt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        flContainer = findViewById(R.id.fl_container);
        rvExcerpt = findViewById(R.id.rv_list);
        tvEmpty = findViewById(R.id.tv_list_empty);
        findViewById(R.id.tv_list_back).setOnClickListener(new ExcerptBackClick(this));
        findViewById(R.id.tv_list_clear).setOnClickListener(new ExcerptClearClick(this));

        // Throws if the store is already closed, before any query runs.
        realm.checkIfValid();
        dataList.addAll(new RealmQuery<>(realm, ExcerptBean.class).findAll());
        adapter = new ExcerptAdapter(this, dataList);
        rvExcerpt.setLayoutManager(new LinearLayoutManager(this));
        rvExcerpt.setSwipeMenuCreator(new ExcerptSwipeMenuCreator(this));
        rvExcerpt.setOnItemMenuClickListener(new ExcerptSwipeItemClick(this));
        rvExcerpt.setAdapter(adapter);
        // Called after the load so an empty store shows the hint straight away.
        refreshView();
        BFYAdMethod.showBannerAd(this, flContainer, new ExcerptBannerCallback(this));
    }

    /**
     * Shows the empty hint when no row is left.
     */
    public void refreshView() {
        // To be called after every change to dataList; it does not redraw the rows itself.
        tvEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes every stored excerpt and empties the list.
     */
    public void clearAll() {
        realm.checkIfValid();
        // Deletes in the store first; dataList still holds the removed objects until it is cleared
        // and redrawn below.
        realm.executeTransaction(new ExcerptDeleteTransaction(this, new RealmQuery<>(realm, ExcerptBean.class).findAll()));
        dataList.clear();
        adapter.notifyDataSetChanged();
        refreshView();
    }

    public static void showClearDialog(ExcerptActivity activity) {
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_clear);
        // Only the two buttons can close the dialog, since outside taps and back are off.
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new ExcerptDialogAnim(activity));
        dialog.setDataBinder(new ExcerptClearDialogBinder(activity));
        dialog.setOnClickToDismiss(R.id.tv_dialog_cancel, (holder, view) -> {
        });
        // Confirm dismisses the dialog and then empties store and list; cancel only dismisses.
        dialog.setOnClickToDismiss(R.id.tv_dialog_confirm, (holder, view) -> activity.clearAll());
        dialog.show();
    }
}
