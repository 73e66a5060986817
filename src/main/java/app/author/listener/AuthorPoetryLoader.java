/*
 * Loads every poem of the page's author when run. It calls the search API with the author's name
 * and id. On a non-empty result it stores the list on the page, builds a new adapter with the
 * page's note and library type, and installs that adapter on the page's list view.
 */
package app.author.listener;

import com.jalroria.uo1.guv.activity.detail.AuthorAllPoetryActivity;
import com.jalroria.uo1.guv.bean.SearchBean;
import com.jalroria.uo1.guv.netApi.SearchAuthorAllPoetryNetApi;

import app.adapter.AuthorPoetryAdapter;

import java.util.ArrayList;

public class AuthorPoetryLoader implements Runnable {
    private final AuthorAllPoetryActivity activity;

    public AuthorPoetryLoader(AuthorAllPoetryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchAuthorAllPoetryNetApi.searchAllPoetryResult(activity, activity.authorName,
                "300", activity.authorId, "a", new SearchAuthorAllPoetryNetApi.SearchResultCallback() {
                    @Override
                    public void onSuccess(ArrayList<SearchBean> searchResults) {
                        // An empty or null result, like a failure, leaves the previous list and
                        // adapter in place rather than clearing them.
                        if (searchResults != null && searchResults.size() > 0) {
                            activity.searchResults = searchResults;
                            activity.adapter = new AuthorPoetryAdapter(activity, searchResults, activity.authorNote, activity.libType);
                            activity.AllPoetryRec.setAdapter(activity.adapter);
                            // The adapter is replaced on every successful load, not updated in
                            // place.
                            activity.adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFaild() {
                    }
                });
    }
}
