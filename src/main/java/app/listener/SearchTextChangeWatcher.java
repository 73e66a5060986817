/*
 * Drives the live search on the search page after each text change. It empties the previous poem
 * and author results, then sends an author search and a poem search for non-empty text, storing
 * the replies in searchAuthors and searchBeans. Empty text brings back the history and hot
 * keywords instead. Replies for text that no longer matches the box are dropped. After a poem
 * reply, a 600 ms wait ends with either the no-results layout or a new adapter over both lists.
 */
package app.listener;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalroria.uo1.guv.activity.home.SearchResultActivity;
import com.jalroria.uo1.guv.bean.SearchAuthorBean;
import com.jalroria.uo1.guv.bean.SearchBean;
import com.jalroria.uo1.guv.netApi.SearchAuthorNetApi;
import com.jalroria.uo1.guv.netApi.SearchNetApi;

import java.util.ArrayList;

import app.adapter.SearchResultAdapter;

/**
 * 搜索输入改变监听
 */
public class SearchTextChangeWatcher implements TextWatcher {
    private final SearchResultActivity activity;

    public SearchTextChangeWatcher(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The lists are cleared in place, so the current adapter, which was built on them, shows
        // nothing until new replies arrive.
        if (null != activity.searchBeans && activity.searchBeans.size() > 0) {
            activity.searchBeans.clear();
            if ( activity.searchAdapter != null) {
                activity.searchAdapter.notifyDataSetChanged();
            }
        }

        if (null != activity.searchAuthors && activity.searchAuthors.size() > 0) {
            activity.searchAuthors.clear();
            if ( activity.searchAdapter != null) {
                activity.searchAdapter.notifyDataSetChanged();
            }
        }

        activity.clNoDataLayout.setVisibility(View.GONE);
        activity.searchResultRec.setVisibility(View.GONE);

        // Captured once here; each callback compares this value with the box's text when its reply
        // arrives.
        String searchText = activity.search_edit.getText().toString();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!searchText.equals("") && !searchText.contains(" ") && searchText.length() < 1) {
                }
            }
        }, 700);

        activity.clNoDataLayout.setVisibility(View.GONE);
        // The results list is shown up front; the empty-text branch below hides it again.
        activity.searchResultRec.setVisibility(View.VISIBLE);

        if (!searchText.equals("") && searchText.length() >= 1) {
            // 调用搜索网络请求api
            SearchAuthorNetApi.searchAuthorResult(activity, searchText, "30", "an", new SearchAuthorNetApi.SearchAuthorResultCallback() {
                @Override
                public void onSuccess(ArrayList<SearchAuthorBean> beans) {
                    // A reply for text that has changed since is stale.
                    if (!searchText.equals(activity.search_edit.getText().toString())) return;
                    // 作者搜索的结果
                    activity.searchAuthors = beans;
                }

                @Override
                public void onFaild() {
                }
            });

            SearchNetApi.searchResult(activity, searchText, "50", "t", new SearchNetApi.SearchResultCallback() {
                @Override
                public void onSuccess(ArrayList<SearchBean> beans) {
                    if (!searchText.equals(activity.search_edit.getText().toString())) return;
                    activity.searchBeans = beans;
                    new Handler().postDelayed(() -> {
                        // The wait lets an author reply that lands shortly after the poem reply be
                        // counted in this check.
                        if (activity.searchBeans.size() == 0 && activity.searchAuthors.size() == 0) {
                            //显示无结果的那个图片展示
                            if (activity.clNoDataLayout.getVisibility() != View.GONE || activity.searchResultRec.getVisibility() != View.GONE) {
                                activity.clNoDataLayout.setVisibility(View.VISIBLE);
                                activity.searchResultRec.setVisibility(View.GONE);
                            }
                        } else {
                            //有结果时设置适配器并刷新
                            activity.searchAdapter = new SearchResultAdapter(activity.searchBeans, activity.searchAuthors, activity, activity.realm);
                            activity.searchResultRec.setAdapter(activity.searchAdapter);
                            activity.searchAdapter.notifyDataSetChanged();
                        }
                    }, 600);
                }

                @Override
                public void onFaild() {
                    if (!searchText.equals(activity.search_edit.getText().toString())) return;
                    // Only a failed poem search shows the no-results layout; a failed author
                    // search changes nothing.
                    activity.clNoDataLayout.setVisibility(View.VISIBLE);
                    activity.searchResultRec.setVisibility(View.GONE);
                }
            });

            // While text is present, the hot-search block and the history views are hidden,
            // leaving the results area alone.
            activity.clHotSearch.setVisibility(View.GONE);
            activity.historyList.setVisibility(View.GONE);
            activity.tvLastSearch.setVisibility(View.GONE);
            activity.ivCleanHistory.setVisibility(View.GONE);
        } else {
            activity.searchResultRec.setVisibility(View.GONE);
            activity.clNoDataLayout.setVisibility(View.GONE);
            // Empty text restores the history labels and hot keywords, with both result views
            // hidden.
            activity.showHistoryLabels();
            activity.clHotSearch.setVisibility(View.VISIBLE);
        }

    }
}
