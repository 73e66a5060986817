/*
 * Fills the search page's hot-keyword label view from a network reply, and hides the hot-search
 * block when the request fails or returns no keywords. Null and empty entries are removed from the
 * list first, and tapping a label copies that keyword into the search box.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import com.jalroria.uo1.guv.activity.home.SearchResultActivity;
import com.jalroria.uo1.guv.netApi.GetHotSearchNetApi;
import com.jalroria.uo1.guv.tool.CustomView.LabelsView;

import java.util.ArrayList;

/**
 * 设置热搜词回调接口实现
 */
public class HotSearchCallback implements GetHotSearchNetApi.HotSearchResultCallback {
    private final SearchResultActivity activity;

    public HotSearchCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArrayList<String> keywords) {
        // A null or empty list goes to the else branch, so the hot-search block is hidden rather
        // than left as an empty label row.
        if (keywords != null && keywords.size() > 0) {
            for (int i = 0; i < keywords.size(); i++) {
                if (keywords.get(i) == null || keywords.get(i).equals("")) {
                    // With i decremented, a list ["", "a"] removes index 0 and then rereads index
                    // 0 as "a" instead of skipping it.
                    keywords.remove(i);
                    // 移除后下一项前移到当前下标
                    i--;
                }
                activity.hotList.setLabels(keywords);

                activity.hotList.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        if (null != activity.search_edit) {
                            // position indexes the same cleaned list that was handed to setLabels,
                            // so it maps straight to the tapped keyword.
                            if (!keywords.get(position).equals("")) {
                                activity.search_edit.setText(keywords.get(position));
                                if (activity.search_edit.hasFocus()) {
                                    // Puts the cursor after the inserted keyword, only while the
                                    // box already has focus.
                                    activity.search_edit.setSelection(activity.search_edit.getText().length());
                                }
                            }
                        }
                    }
                });

            }
        } else {
            activity.clHotSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFaild() {
        activity.clHotSearch.setVisibility(View.GONE);
    }
}
