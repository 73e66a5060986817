/*
 * Runs a search screen that keeps past keywords as HistorySearchBean rows in the inherited realm
 * field and shows the most recent of them as tappable labels. On setup it requests hot-search
 * terms through GetHotSearchNetApi, reads the stored history, attaches text-change, editor-action
 * and clear-button listeners, and opens the keyboard after a delay. getHistoryPoetry and
 * queryHistory each read every HistorySearchBean row and walk at most ten from the end of the
 * table order, so label position N and queryHistory index N refer to the same row. addHistory
 * keeps one row per keyword, and refreshHistory empties the table.
 */
package com.jalroria.uo1.guv.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.application.app;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.HistorySearchBean;
import com.jalroria.uo1.guv.bean.SearchAuthorBean;
import com.jalroria.uo1.guv.bean.SearchBean;
import com.jalroria.uo1.guv.netApi.GetHotSearchNetApi;
import com.jalroria.uo1.guv.tool.CustomView.ClearEditText;
import com.jalroria.uo1.guv.tool.CustomView.LabelsView;

import app.adapter.SearchResultAdapter;
import app.listener.HotSearchCallback;
import app.listener.SearchButtonClickListener;
import app.listener.SearchEditorActionHandler;
import app.listener.SearchTextChangeWatcher;
import shared.module.core.base.util.KeyboardUtil;
import shared.module.core.base.util.ShowKeyboardRunnable;

import io.realm.RealmResults;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.sync.SubscriptionAction;
import io.realm.Realm;
import io.realm.RealmModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields marked BindView are assigned by SearchResultActivity_ViewBinding, and most of them are
 * set back to null by its unbind.
 */
public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.nav_view)
    public LinearLayout nav_view;
    @BindView(R.id.search_edit)
    public ClearEditText search_edit;
    //搜索词
    @BindView(R.id.lv_hot_list)
    public LabelsView hotList;
    @BindView(R.id.history_list)
    public LabelsView historyList;          //label展示
    @BindView(R.id.iv_clean_history)
    public ImageView ivCleanHistory;
    /**
     * Replaced in initViews by a fresh list from getHistoryPoetry, so the initial empty list only
     * matters before initViews runs.
     */
    public List<String> historyPoetry = new ArrayList<>();     //历史记录
    @BindView(R.id.last_search)
    public TextView tvLastSearch;
    @BindView(R.id.cl_no_data)
    public ConstraintLayout clNoDataLayout;
    public List<SearchBean> searchBeans;   //存储搜索结果
    public List<SearchAuthorBean> searchAuthors;
    public SearchResultAdapter searchAdapter;
    @BindView(R.id.rv_search)
    public RecyclerView searchResultRec;
    @BindView(R.id.cll_hot_search)
    public ConstraintLayout clHotSearch;
    @BindView(R.id.cancel_text)
    public TextView tvCancel;

    public InputMethodManager inputMethodManager;

    public SearchResultActivity() {
        new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The "8" is passed through unchanged, and the reply goes to HotSearchCallback, which
        // holds this activity.
        GetHotSearchNetApi.getHotSearchResult(this, "8", new HotSearchCallback(SearchResultActivity.this));//设置热搜词
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        historyPoetry = getHistoryPoetry();
        // With stored history, the result list is hidden and the labels are filled in; with none,
        // the three history widgets are hidden instead.
        if (historyPoetry.size() > 0) {
            searchResultRec.setVisibility(View.GONE);
            showHistoryLabels();
        } else {
            historyList.setVisibility(View.GONE);
            tvLastSearch.setVisibility(View.GONE);
            ivCleanHistory.setVisibility(View.GONE);
        }

        setSwipeBackEnable(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchResultRec.setLayoutManager(linearLayoutManager);
        // Clicks on the clean-history icon are handled by SearchButtonClickListener, because the
        // generated binding routes only cancel_text clicks into onViewClicked.
        ivCleanHistory.setOnClickListener(new SearchButtonClickListener(this));

        search_edit.addTextChangedListener(new SearchTextChangeWatcher(SearchResultActivity.this));

        //初始化KeyboardUtil单例
        if (KeyboardUtil.instance == null) {
            // Creates the shared KeyboardUtil only if none exists yet, so the instance is reused
            // across screens.
            KeyboardUtil.instance = new KeyboardUtil();
        }
        KeyboardUtil keyboardUtil = KeyboardUtil.instance;
        //延迟200ms弹出软键盘
        new Handler().postDelayed(new ShowKeyboardRunnable(keyboardUtil, search_edit), 200L);

        search_edit.setOnEditorActionListener(new SearchEditorActionHandler(SearchResultActivity.this));        //设置软键盘监听事件

    }


    /**
     * Returns "" when the field has been cleared by unbind or the box is empty; otherwise it
     * returns the text as typed, without trimming.
     */
    public String getSearchText() {
        String searchText = "";
        if (search_edit != null) {
            if (!search_edit.getText().toString().equals("")) {
                searchText = search_edit.getText().toString();
            }
        }
        return searchText;
    }

    //点击back时关闭软键盘
    @Override
    public void onBackPressed() {
        // Hides the keyboard through the application's InputMethodManager using the edit box's
        // window token, then finishes the activity.
        if (KeyboardUtil.instance == null) {
            KeyboardUtil.instance = new KeyboardUtil();
        }
        ((InputMethodManager) app.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(search_edit.getWindowToken(), 0);
        finish();
    }

    @OnClick(R.id.cancel_text)
    public void onViewClicked(View view) {
        // The binding only delivers cancel_text clicks here, and repeated fast taps are dropped by
        // isFastClick before closing.
        switch (view.getId()) {
            case R.id.iv_clean_history:
                refreshHistory();
                break;
            case R.id.cancel_text:
                if (BaseActivity.isFastClick()) return;
                onBackPressed();
                break;
        }
    }

    /**
     * 从数据库中读取搜索过的词语
     */
    public final List<String> getHistoryPoetry() {
        Realm realm = this.realm;
        realm.checkIfValid();
        // An empty DescriptorOrdering adds no sort or filter, so every HistorySearchBean row comes
        // back in the table's own order.
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        // A table query is built only when HistorySearchBean is a RealmModel subtype. Otherwise
        // null is passed on.
        if (!RealmModel.class.isAssignableFrom(HistorySearchBean.class)) {
            query = null;
        } else {
            query = realm.schema.getSchemaForClass(HistorySearchBean.class).table.where();
        }
        realm.checkIfValid();
        // The subscription-aware branch is taken only when the action carries a subscription name;
        // otherwise plain OsResults are created.
        SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults results = descriptor.subscriptionName != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, ordering, descriptor)
                : OsResults.createFromQuery(realm.sharedRealm, query, ordering);
        OrderedRealmCollectionImpl lastSearchResult = new RealmResults<>(realm, results, HistorySearchBean.class);
        lastSearchResult.realm.checkIfValid();
        OsResults osResults = lastSearchResult.osResults;
        // Forces the native query to run and notifies listeners when the results have not been
        // loaded yet, so the iteration below sees the rows.
        if (!osResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            osResults.notifyChangeListeners(0L);
        }
        List<String> poetryList = new ArrayList<>();
        OsResults.Iterator iterator = lastSearchResult.new RealmCollectionIterator();
        // Keywords are collected in table order; showHistoryLabels walks them from the end.
        while (iterator.hasNext()) {
            poetryList.add(((HistorySearchBean) iterator.next()).getPoetry());
        }
        return poetryList;
    }

    //设置点击事作出的动作
    public final void showHistoryLabels() {
        // The no-data view is hidden whether or not any history exists.
        clNoDataLayout.setVisibility(View.GONE);

        List<String> labelNames = getHistoryPoetry();
        if (labelNames.size() == 0) {
            //没有历史记录
            tvLastSearch.setVisibility(View.GONE);
            ivCleanHistory.setVisibility(View.GONE);
            historyList.setVisibility(View.GONE);
        } else {
            tvLastSearch.setVisibility(View.VISIBLE);
            ivCleanHistory.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.VISIBLE);

            List<String> labels = new ArrayList<>();
            int j = 0;
            // Walks from the end, taking at most ten. With 12 stored keywords, i runs 12 down to 3
            // and reads indexes 11 to 2.
            for (int i = labelNames.size(); i > 0 && j < 10; i--, j++) {
                String label = labelNames.get(i - 1);
                // Labels longer than six characters are cut to six plus an ellipsis, so "abcdefgh"
                // becomes "abcdef…".
                if (label.length() > 6) {
                    label = label.substring(0, 6) +
                            "\u2026";
                }
                labels.add(label);
            }
            historyList.setLabels(labels);
        }
        // The listener is set even when there is no history; with no labels it is simply never
        // called.
        historyList.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // queryHistory is re-read on every tap and built with the same ten-from-the-end
                // walk, so position maps to the tapped label's row and the full, untruncated
                // keyword is written back.
                HistorySearchBean historySearchData = queryHistory(SearchResultActivity.this).get(position);
                if (search_edit != null) {
                    if (!historySearchData.getPoetry().equals("")) {
                        search_edit.setText(historySearchData.getPoetry());
                        if (search_edit.hasFocus()) {       //输入框获得焦点
                            search_edit.setSelection(search_edit.getText().length());       //输入框光标设置到字符串尾
                        }
                    }
                }
            }
        });
    }

    public static List<HistorySearchBean> queryHistory(SearchResultActivity searchResultActivity)      //从数据库读取已搜索的数据
    {
        Realm realm = searchResultActivity.realm;
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(HistorySearchBean.class)) {
            query = null;
        } else {
            query = realm.schema.getSchemaForClass(HistorySearchBean.class).table.where();
        }
        realm.checkIfValid();
        SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults results = descriptor.subscriptionName != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, ordering, descriptor)
                : OsResults.createFromQuery(realm.sharedRealm, query, ordering);
        OrderedRealmCollectionImpl db = new RealmResults<>(realm, results, HistorySearchBean.class);
        db.realm.checkIfValid();
        OsResults osResults = db.osResults;
        if (!osResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            osResults.notifyChangeListeners(0L);
        }
        // Returns up to ten managed beans in the same order as the labels: with 3 rows it returns
        // indexes 2, 1, 0, and with no rows an empty list.
        int counter = 0;
        List<HistorySearchBean> list = new ArrayList<>();
        for (int i = db.size(); i > 0 && counter < 10; i--, counter++)
            list.add((HistorySearchBean) db.get(i - 1));
        return list;
    }

    /**
     * 添加搜索历史
     */
    public static void addHistory(SearchResultActivity searchResultActivity, String keyword) {
        // The transaction is opened before the duplicate lookup, so the delete and the new row are
        // committed together.
        searchResultActivity.realm.beginTransaction();
        Realm realm = searchResultActivity.realm;
        realm.checkIfValid();
        RealmQuery<HistorySearchBean> query = new RealmQuery<>(realm, HistorySearchBean.class);
        query.equalTo("poetry", keyword);
        query.findAll().deleteAllFromRealm();     //删除重复的诗句
        // Created after the delete, so the keyword exists once, as this newest row.
        HistorySearchBean historySearchBean = searchResultActivity.realm.createObject(HistorySearchBean.class);
        historySearchBean.setPoetry(keyword);
        searchResultActivity.realm.commitTransaction();
    }

    /**
     * Delegates to refreshHistory on the given activity.
     */
    public static void clearHistory(SearchResultActivity searchResultActivity) {
        searchResultActivity.refreshHistory();
    }

    /**
     * This deletes every history row inside the executeTransaction callback, then hides the history widgets.
     * The results list and the no-data view are left unchanged.
     */
    public final void refreshHistory(){
        Realm realm = this.realm;
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(HistorySearchBean.class)) {
            query = null;
        } else {
            query = realm.schema.getSchemaForClass(HistorySearchBean.class).table.where();
        }
        realm.checkIfValid();
        SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults results = descriptor.subscriptionName != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, ordering, descriptor)
                : OsResults.createFromQuery(realm.sharedRealm, query, ordering);
        // The results are built outside the transaction and then deleted inside it.
        // executeTransaction commits the deletion when the callback returns.
        final RealmResults historySearchBeans = new RealmResults<>(realm, results, HistorySearchBean.class);
        historySearchBeans.realm.checkIfValid();
        OsResults osResults = historySearchBeans.osResults;
        if (!osResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            osResults.notifyChangeListeners(0L);
        }
        this.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm transactionRealm) {
                historySearchBeans.deleteAllFromRealm();
            }
        });

        tvLastSearch.setVisibility(View.GONE);
        ivCleanHistory.setVisibility(View.GONE);
        historyList.setVisibility(View.GONE);
    }

}
