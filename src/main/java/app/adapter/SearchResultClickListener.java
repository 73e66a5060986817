/*
 * Maps a tap position in SearchResultAdapter's list, which mixes non-item header rows with author
 * results and poem results, back to the item that was tapped. An author tap records the search
 * text in history, opens AuthorAllPoetryActivity with the author's name and type, and reports the
 * name to the hot-search API. A poem tap records history and reports the title, then falls through
 * to notify the adapter's listener, log an event and open PoetryDetailActivity. The adapter's
 * context must be a SearchResultActivity, because the search text is read through a cast.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalroria.uo1.guv.activity.detail.AuthorAllPoetryActivity;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.activity.home.SearchResultActivity;
import com.jalroria.uo1.guv.bean.SearchAuthorBean;
import com.jalroria.uo1.guv.bean.SearchBean;

import common.util.EventUtil;

public class SearchResultClickListener implements View.OnClickListener {

    public final SearchResultAdapter owner;
    public final int position;

    public SearchResultClickListener(SearchResultAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        SearchBean searchBean = null;
        // Authors only: position 0 and position size+1 are not items, and positions 1 to size map
        // to author index position-1.
        if (owner.authorDataBeans.size() > 0 && owner.poetryDataBeans.size() == 0) {
            if (position == 0 || position == owner.authorDataBeans.size() + 1)
                return;
            if (position <= owner.authorDataBeans.size()) {
                SearchAuthorBean bean = owner.authorDataBeans.get(position - 1);
                Intent intent = new Intent(owner.context, AuthorAllPoetryActivity.class);
                if (!((SearchResultActivity) owner.context).getSearchText().equals("")) {
                    SearchResultAdapter.invokeSaveSearchHistoryApi(owner, ((SearchResultActivity) owner.context).getSearchText());
                }
                intent.putExtra("authorName", bean.getName());
                // The author's type, in string form, is what is sent as the "id" extra.
                intent.putExtra("id", String.valueOf(bean.getType()));
                owner.context.startActivity(intent);
                SearchResultAdapter.invokeHotSearchNetApi(owner, bean.getName());
                return;
            }
        } else if (owner.poetryDataBeans.size() > 0 && owner.authorDataBeans.size() == 0) {
            // Poems only: positions 0 and 1 are not items, so the poem index is position-2, and
            // position 2 is the first poem.
            if (position == 0 || position == 1)
                return;
            if (position <= owner.poetryDataBeans.size() + 1) {
                searchBean = owner.poetryDataBeans.get(position - 2);
                if (!((SearchResultActivity) owner.context).getSearchText().equals("")) {
                    SearchResultAdapter.invokeSaveSearchHistoryApi(owner, ((SearchResultActivity) owner.context).getSearchText());
                }
                SearchResultAdapter.invokeHotSearchNetApi(owner, searchBean.getTitle());
            }
        } else if (owner.authorDataBeans.size() > 0 && owner.poetryDataBeans.size() > 0) {
            // Both lists: position 0 heads the authors, 1 to A are authors, and A+1 heads the
            // poems, so the poem index is position-(A+2). With A = 3, position 5 is poem 0.
            if (position == 0 || position == owner.authorDataBeans.size() + 1)
                return;
            if (position > owner.authorDataBeans.size()) {
                searchBean = owner.poetryDataBeans.get(position - (owner.authorDataBeans.size() + 2));
                if (!((SearchResultActivity) owner.context).getSearchText().equals("")) {
                    SearchResultAdapter.invokeSaveSearchHistoryApi(owner, ((SearchResultActivity) owner.context).getSearchText());
                    // In this branch the hot-search call happens only when the search text is
                    // non-empty, whereas the poems-only branch always makes it.
                    SearchResultAdapter.invokeHotSearchNetApi(owner, searchBean.getTitle());
                }
            } else {
                SearchAuthorBean bean = owner.authorDataBeans.get(position - 1);
                Intent intent = new Intent(owner.context, AuthorAllPoetryActivity.class);
                if (!((SearchResultActivity) owner.context).getSearchText().equals("")) {
                    SearchResultAdapter.invokeSaveSearchHistoryApi(owner, ((SearchResultActivity) owner.context).getSearchText());
                }
                intent.putExtra("authorName", bean.getName());
                intent.putExtra("id", String.valueOf(bean.getType()));
                owner.context.startActivity(intent);
                SearchResultAdapter.invokeHotSearchNetApi(owner, bean.getName());
                return;
            }

        }


        // Poem taps arrive here with searchBean set, and the adapter's listener, if there is one,
        // is told before the detail screen opens.
        if (owner.listener != null) {
            owner.listener.onItemClick(view, position);
        }
        EventUtil.onEvent(owner.context, "005_1.0.0_function2");
        Intent intent = new Intent(owner.context, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id is stored as a String through putSerializable under "id".
        bundle.putSerializable("id", String.valueOf(searchBean.getId()));
        intent.putExtras(bundle);
        owner.context.startActivity(intent);

    }
}
