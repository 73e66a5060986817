/*
 * Lists search results in one RecyclerView in this order: a header row, the matching authors, a
 * second header row, then the matching works. All rows share one item layout, and each row shows
 * or hides its three sections. getItemCount and onBindViewHolder must agree on how a position maps
 * to a header, an author index or a work index. Two static helpers save a keyword to the Realm
 * search history and send it as a hot search term through SetHotSearchNetApi.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.HistorySearchBean;
import com.jalroria.uo1.guv.bean.SearchAuthorBean;
import com.jalroria.uo1.guv.bean.SearchBean;
import com.jalroria.uo1.guv.netApi.SetHotSearchNetApi;

import common.util.EventUtil;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.List;

/**
 * 搜索结果 列表adapter
 */
public class SearchResultAdapter extends RecyclerView.Adapter {

    /**
     * The sizes of this list and authorDataBeans decide the row layout, so both lists must be
     * non-null.
     */
    public List<SearchBean> poetryDataBeans;
    public List<SearchAuthorBean> authorDataBeans;
    public Context context;
    /**
     * Used by invokeSaveSearchHistoryApi. A Realm instance can only be used on the thread that
     * opened it.
     */
    public Realm realm;
    public OnItemClickListener listener=null;

    public SearchResultAdapter(List<SearchBean> poetryDataBeans, List<SearchAuthorBean> authorDataBeans, Context context, Realm realm) {
        this.poetryDataBeans = poetryDataBeans;
        this.authorDataBeans = authorDataBeans;
        this.context = context;
        this.realm = realm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rec_search_works, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch sets all three section visibilities, because a recycled holder may still be
        // showing another row's section.
        SearchViewHolder searchViewHolder= (SearchViewHolder) holder;
        
        // Authors only, with A authors: row 0 is the first header, rows 1 to A are authors at
        // index position-1, and row A+1 is the second header with no works after it. For example,
        // with 3 authors there are rows 0 to 4, and row 4 is the second header.
        if(authorDataBeans.size() > 0 && poetryDataBeans.size() == 0) {
            if(position == 0 || position == authorDataBeans.size()+1) {
                if(position == 0) {
                    searchViewHolder.headerLayout.setVisibility(View.VISIBLE);
                    searchViewHolder.authorLayout.setVisibility(View.GONE);
                    searchViewHolder.worksLayout.setVisibility(View.GONE);
                    ((TextView)searchViewHolder.headerLayout.getViewById(R.id.tv_header)).setText("作者");
                } else if (position == authorDataBeans.size()+1) {
                    searchViewHolder.headerLayout.setVisibility(View.VISIBLE);
                    searchViewHolder.authorLayout.setVisibility(View.GONE);
                    searchViewHolder.worksLayout.setVisibility(View.GONE);
                    ((TextView)searchViewHolder.headerLayout.getViewById(R.id.tv_header)).setText("作品");
                }
            } else if(position <= authorDataBeans.size()) {
                SearchAuthorBean searchAuthorBean = authorDataBeans.get(position-1);

                searchViewHolder.headerLayout.setVisibility(View.GONE);
                searchViewHolder.authorLayout.setVisibility(View.VISIBLE);
                searchViewHolder.worksLayout.setVisibility(View.GONE);

                searchViewHolder.authorName.setText(searchAuthorBean.getName());
            }
        } else if (poetryDataBeans.size() > 0 && authorDataBeans.size() == 0) {
            if(position == 0 || position == 1) {
                if(position == 0) {
                    searchViewHolder.headerLayout.setVisibility(View.VISIBLE);
                    searchViewHolder.authorLayout.setVisibility(View.GONE);
                    searchViewHolder.worksLayout.setVisibility(View.GONE);
                    ((TextView)searchViewHolder.headerLayout.getViewById(R.id.tv_header)).setText("作者");
                } else if (position == 1) {
                    searchViewHolder.headerLayout.setVisibility(View.VISIBLE);
                    searchViewHolder.authorLayout.setVisibility(View.GONE);
                    searchViewHolder.worksLayout.setVisibility(View.GONE);
                    ((TextView)searchViewHolder.headerLayout.getViewById(R.id.tv_header)).setText("作品");
                }
            } else if(position <= poetryDataBeans.size()+1) {
                SearchBean poetryDataBean = poetryDataBeans.get(position-2);

                searchViewHolder.headerLayout.setVisibility(View.GONE);
                searchViewHolder.authorLayout.setVisibility(View.GONE);
                searchViewHolder.worksLayout.setVisibility(View.VISIBLE);

                searchViewHolder.workTitle.setText(poetryDataBean.getTitle());
                searchViewHolder.workContent.setText(EventUtil.formatContent(poetryDataBean.getContent()));
                searchViewHolder.workAuthor.setText(poetryDataBean.getAuthor());
            }

        } else if (authorDataBeans.size() > 0 && poetryDataBeans.size() > 0) {
            // Both lists, with A authors: header at 0, authors at 1 to A, header at A+1, and works
            // from A+2 at index position-(A+2). For example, with 2 authors and 3 works there are
            // 7 rows, and row 5 shows work index 1.
            if(position == 0 || position == (authorDataBeans.size()+1)) {
                if(position == 0) {
                    searchViewHolder.headerLayout.setVisibility(View.VISIBLE);
                    searchViewHolder.authorLayout.setVisibility(View.GONE);
                    searchViewHolder.worksLayout.setVisibility(View.GONE);
                    ((TextView)searchViewHolder.headerLayout.getViewById(R.id.tv_header)).setText("作者");
                } else if (position == (authorDataBeans.size()+1)) {
                    searchViewHolder.headerLayout.setVisibility(View.VISIBLE);
                    searchViewHolder.authorLayout.setVisibility(View.GONE);
                    searchViewHolder.worksLayout.setVisibility(View.GONE);
                    ((TextView)searchViewHolder.headerLayout.getViewById(R.id.tv_header)).setText("作品");
                }
            } else if(position <= authorDataBeans.size()) {
                SearchAuthorBean searchAuthorBean = authorDataBeans.get(position-1);
                if(searchAuthorBean != null) {
                    searchViewHolder.headerLayout.setVisibility(View.GONE);
                    searchViewHolder.authorLayout.setVisibility(View.VISIBLE);
                    searchViewHolder.worksLayout.setVisibility(View.GONE);

                    searchViewHolder.authorName.setText(searchAuthorBean.getName());
                }
            } else {
                // Any position after the second header is a work. Subtracting A+2 skips both
                // headers and all the author rows.
                SearchBean poetryDataBean = poetryDataBeans.get(position-(authorDataBeans.size()+2));

                if(poetryDataBean != null) {
                    searchViewHolder.headerLayout.setVisibility(View.GONE);
                    searchViewHolder.authorLayout.setVisibility(View.GONE);
                    searchViewHolder.worksLayout.setVisibility(View.VISIBLE);

                    searchViewHolder.workTitle.setText(poetryDataBean.getTitle());
                    searchViewHolder.workContent.setText(EventUtil.formatContent(poetryDataBean.getContent()));
                    searchViewHolder.workAuthor.setText(poetryDataBean.getAuthor());
                }
            }
        } else {
            // With no results, getItemCount still reports 2, but both rows hide every section, so
            // nothing visible is drawn.
            searchViewHolder.headerLayout.setVisibility(View.GONE);
            searchViewHolder.authorLayout.setVisibility(View.GONE);
            searchViewHolder.worksLayout.setVisibility(View.GONE);
        }

        // Header rows also get a listener, and it receives the raw adapter position, not an index
        // into either list.
        searchViewHolder.itemView.setOnClickListener(new SearchResultClickListener(this, position));

    }

    /**
     * The count is always two more than the number of result rows, for the two headers, and it
     * must match the position mapping in onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        //另加“作者”“作品”两个标题项
        if(authorDataBeans.size() > 0 && poetryDataBeans.size() == 0) {
            return authorDataBeans.size()+2;
        } else if (poetryDataBeans.size() > 0 && authorDataBeans.size() == 0) {
            return poetryDataBeans.size()+2;
        } else if (authorDataBeans.size() > 0 && poetryDataBeans.size() > 0) {
            return authorDataBeans.size()+poetryDataBeans.size()+2;
        } else {
            return 2;
        }
    }

    /**
     * Holder for the shared row layout: the three section containers plus the text and divider
     * views inside them, each looked up once per inflated view.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView workTitle;
        public TextView workContent;
        public TextView workAuthor;
        public TextView authorName;
        public TextView liveTime;
        public ConstraintLayout headerLayout;
        public ConstraintLayout authorLayout;
        public ConstraintLayout worksLayout;

        public View authorLine, workLine;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            headerLayout = itemView.findViewById(R.id.cl_header);
            authorLayout = itemView.findViewById(R.id.cl_author);
            worksLayout = itemView.findViewById(R.id.cl_works);

            workTitle = itemView.findViewById(R.id.tv_work_title);
            workContent = itemView.findViewById(R.id.tv_work_content);
            workAuthor = itemView.findViewById(R.id.tv_work_author);
            authorName = itemView.findViewById(R.id.tv_author);
            liveTime = itemView.findViewById(R.id.tv_live_time);
            authorLine = itemView.findViewById(R.id.author_line);
            workLine = itemView.findViewById(R.id.work_line);
        }
    }

    //记录历史记录
    public static void invokeSaveSearchHistoryApi(SearchResultAdapter adapter, String keyword) {
        // Inside one transaction, this deletes every history record whose poetry field equals the
        // keyword and then creates a new one. A repeated keyword therefore ends up as a single
        // record. It must run on the thread that owns adapter.realm.
        adapter.realm.beginTransaction();
        Realm realm = adapter.realm;
        realm.checkIfValid();
        //先删除相同的旧记录
        RealmQuery<HistorySearchBean> query = new RealmQuery<>(realm, HistorySearchBean.class);
        query.equalTo("poetry", keyword);
        query.findAll().deleteAllFromRealm();
        // createObject is called while the transaction is open, because Realm throws on writes
        // made outside a transaction.
        HistorySearchBean historySearchBean = adapter.realm.createObject(HistorySearchBean.class);
        historySearchBean.setPoetry(keyword);
        adapter.realm.commitTransaction();
    }

    /**
     * Casts the context to BaseActivity, so the adapter must be built with a BaseActivity context.
     * The keyword is passed unchanged, and the reply is handled by a HotSearchCallback that holds
     * this adapter.
     */
    public static void invokeHotSearchNetApi(SearchResultAdapter searchResultAdapter, String keyword) {
        //提交热门搜索词
        SetHotSearchNetApi.setHotSearchResult((BaseActivity) searchResultAdapter.context, keyword, new HotSearchCallback(searchResultAdapter));
    }

    /**
     * Callback shape for row taps, given the tapped view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
