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

import i.b.a0;
import i.b.n_2;
import i.b.p0.r;
import i.b.p_2;
import i.b.w;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen. It shows hot terms, up to ten recent searches as labels, and a results list.
 * History lives in the database, so every read below queries it again.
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
     * This holds the list from getHistoryPoetry(). The display code reads it from the end and
     * treats the tail as the most recent entry.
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
        GetHotSearchNetApi.getRandomResult(this, "8", new HotSearchCallback(SearchResultActivity.this));//设置热搜词
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        historyPoetry = getHistoryPoetry();
        // Showing the history labels hides the results list. With no history, all three history
        // widgets are hidden.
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
        ivCleanHistory.setOnClickListener(new SearchButtonClickListener(this));

        search_edit.addTextChangedListener(new SearchTextChangeWatcher(SearchResultActivity.this));

        //初始化KeyboardUtil单例
        if (KeyboardUtil.instance == null) {
            KeyboardUtil.instance = new KeyboardUtil();
        }
        KeyboardUtil keyboardUtil = KeyboardUtil.instance;
        //延迟200ms弹出软键盘
        new Handler().postDelayed(new ShowKeyboardRunnable(keyboardUtil, search_edit), 200L);

        search_edit.setOnEditorActionListener(new SearchEditorActionHandler(SearchResultActivity.this));        //设置软键盘监听事件

    }


    /**
     * This never returns null. It gives an empty string when the field is unbound or blank.
     */
    public String getSearchText() {
        String strSearch = "";
        if (search_edit != null) {
            if (!search_edit.getText().toString().equals("")) {
                strSearch = search_edit.getText().toString();
            }
        }
        return strSearch;
    }

    //点击back时关闭软键盘
    @Override
    public void onBackPressed() {
        if (KeyboardUtil.instance == null) {
            KeyboardUtil.instance = new KeyboardUtil();
        }
        ((InputMethodManager) app.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(search_edit.getWindowToken(), 0);
        finish();
    }

    /**
     * The binding routes only cancel_text clicks here. The iv_clean_history case runs only if
     * something else passes that view in.
     */
    @OnClick(R.id.cancel_text)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_history:
                refreshHistory();
                break;
            case R.id.cancel_text:
                // A fast repeat tap returns early, so finish() is not triggered twice.
                if (BaseActivity.isFastClick()) return;
                onBackPressed();
                break;
        }
    }

    /**
     * 从数据库中读取搜索过的词语
     */
    public final List<String> getHistoryPoetry() {
        p_2 realm = this.realm;
        realm.d();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        // A table query is built only when HistorySearchBean is a w subtype. Otherwise null is
        // passed on.
        if (!w.class.isAssignableFrom(HistorySearchBean.class)) {
            query = null;
        } else {
            query = realm.i_3.a(HistorySearchBean.class).c.d();
        }
        realm.d();
        i.b.p0.w.a descriptor = i.b.p0.w.a.d;
        OsResults results = descriptor.a != null ? r.a(realm.d, query, ordering, descriptor)
                : OsResults.a(realm.d, query, ordering);
        n_2 lastSearchResult = new a0<>(realm, results, HistorySearchBean.class);
        lastSearchResult.a.d();
        OsResults osResults = lastSearchResult.d;
        if (!osResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
            osResults.notifyChangeListeners(0L);
        }
        List<String> poetryList = new ArrayList<>();
        OsResults.a iterator = lastSearchResult.new a();
        while (iterator.hasNext()) {
            poetryList.add(((HistorySearchBean) iterator.next()).getPoetry());
        }
        return poetryList;
    }

    //设置点击事作出的动作
    public final void showHistoryLabels() {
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
            // With 15 entries, indices 14 down to 5 are shown. With 3 entries, indices 2, 1 and 0
            // are shown.
            for (int i = labelNames.size(); i > 0 && j < 10; i--, j++) {
                String label = labelNames.get(i - 1);
                if (label.length() > 6) {
                    label = label.substring(0, 6) +
                            "\u2026";
                }
                labels.add(label);
            }
            historyList.setLabels(labels);
        }
        // The listener is set even when the list is empty.
        historyList.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // queryHistory uses the same newest-first, ten-item order as the labels, so
                // position maps to the same entry. The full text is restored, not the truncated
                // label.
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

    /**
     * This returns up to ten beans from the end of the results, newest first. It must keep the
     * same order and limit as showHistoryLabels, or label clicks resolve to the wrong entry.
     */
    public static List<HistorySearchBean> queryHistory(SearchResultActivity searchResultActivity)      //从数据库读取已搜索的数据
    {
        p_2 realm = searchResultActivity.realm;
        realm.d();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        if (!w.class.isAssignableFrom(HistorySearchBean.class)) {
            query = null;
        } else {
            query = realm.i_3.a(HistorySearchBean.class).c.d();
        }
        realm.d();
        i.b.p0.w.a descriptor = i.b.p0.w.a.d;
        OsResults results = descriptor.a != null ? r.a(realm.d, query, ordering, descriptor)
                : OsResults.a(realm.d, query, ordering);
        n_2 db = new a0<>(realm, results, HistorySearchBean.class);
        db.a.d();
        OsResults osResults = db.d;
        if (!osResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
            osResults.notifyChangeListeners(0L);
        }
        int counter = 0;
        List<HistorySearchBean> list = new ArrayList<>();
        for (int i = db.size(); i > 0 && counter < 10; i--, counter++)
            list.add((HistorySearchBean) db.get(i - 1));
        return list;
    }

    /**
     * 添加搜索历史
     */
    public static void addHistory(SearchResultActivity searchResultActivity, String str) {
        searchResultActivity.realm.b();
        p_2 realm = searchResultActivity.realm;
        realm.d();
        RealmQuery<HistorySearchBean> query = new RealmQuery<>(realm, HistorySearchBean.class);
        query.a("poetry", str);
        query.a().a();     //删除重复的诗句
        HistorySearchBean historySearchBean = searchResultActivity.realm.a(HistorySearchBean.class);
        historySearchBean.setPoetry(str);
        searchResultActivity.realm.g();
    }

    public static void clearHistory(SearchResultActivity searchResultActivity) {
        searchResultActivity.refreshHistory();
    }

    /**
     * This deletes every history row inside the realm.a callback, then hides the history widgets.
     * The results list and the no-data view are left unchanged.
     */
    public final void refreshHistory(){
        p_2 realm = this.realm;
        realm.d();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        if (!w.class.isAssignableFrom(HistorySearchBean.class)) {
            query = null;
        } else {
            query = realm.i_3.a(HistorySearchBean.class).c.d();
        }
        realm.d();
        i.b.p0.w.a descriptor = i.b.p0.w.a.d;
        OsResults results = descriptor.a != null ? r.a(realm.d, query, ordering, descriptor)
                : OsResults.a(realm.d, query, ordering);
        // This must be final because the anonymous callback below captures it.
        final a0 historySearchBeans = new a0<>(realm, results, HistorySearchBean.class);
        historySearchBeans.a.d();
        OsResults osResults = historySearchBeans.d;
        if (!osResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
            osResults.notifyChangeListeners(0L);
        }
        this.realm.a(new p_2.a() {
            @Override
            public void a(p_2 transactionRealm) {
                historySearchBeans.a();
            }
        });

        tvLastSearch.setVisibility(View.GONE);
        ivCleanHistory.setVisibility(View.GONE);
        historyList.setVisibility(View.GONE);
    }

}
