/*
 * Clears the search history on the search page when the view is tapped. Taps that
 * BaseActivity.isFastClick reports as too quick are ignored.
 */
package app.listener;

import android.view.View;

import com.jalroria.uo1.guv.activity.home.SearchResultActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

public class SearchButtonClickListener implements View.OnClickListener {
    private final SearchResultActivity activity;

    public SearchButtonClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) {
            return;
        }

        SearchResultActivity.clearHistory(activity);
    }

}
