/*
 * Binds a list of SearchBean items into RecyclerView rows inflated from item_author_all_poetry,
 * each showing title, formatted content and author. Every bound row gets a PoetryItemClickListener
 * that holds this adapter and that row's bean. When the row is tapped, the listener reads the
 * adapter's public context and libType to log an event and open the detail screen, so these fields
 * must stay set for the adapter's lifetime.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.bean.SearchBean;

import common.util.EventUtil;

import java.util.List;

public class AuthorPoetryAdapter extends RecyclerView.Adapter {

    public List<SearchBean> beans;
    public String keyword;
    public Context context;
    /**
     * libType picks the analytics event PoetryItemClickListener logs: 0 and 1 each have one, while
     * -1 and any other value log none.
     */
    public int libType = -1;

    public AuthorPoetryAdapter(Context context, List<SearchBean> beans, String keyword, int libType) {
        this.beans = beans;
        this.keyword = keyword;
        this.context = context;
        this.libType = libType;
        Log.i("xxxxxx", "libType: " + libType);
    }

    @Override
    public int getItemCount() {
        // beans must be non-null; its size is the row count, since the list has no header or
        // footer rows.
        return beans.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PoetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_author_all_poetry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PoetryViewHolder poetryViewHolder = (PoetryViewHolder) holder;
        SearchBean searchBean = beans.get(position);
        if (searchBean != null) {
            poetryViewHolder.titleView.setText(searchBean.getTitle());
            poetryViewHolder.contentView.setText(EventUtil.formatContent(searchBean.getContent()));
            // With a keyword, the author text goes through EventUtil.highlightKeyword;
            // otherwise it is shown as is.
            if (keyword != null) {
                poetryViewHolder.authorView.setText(EventUtil.highlightKeyword(keyword, searchBean.getAuthor()));
            } else {
                poetryViewHolder.authorView.setText(searchBean.getAuthor());
            }
            // A fresh listener is made on each bind so that it captures the bean now at this
            // position rather than one from an earlier use of the recycled row.
            poetryViewHolder.itemView.setOnClickListener(new PoetryItemClickListener(this, searchBean));
        }
    }

    public class PoetryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView authorView;

        public PoetryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.poetry_title);
            contentView = itemView.findViewById(R.id.poetry_content);
            // The author text goes into the view with id tv_live_time in this layout.
            authorView = itemView.findViewById(R.id.tv_live_time);
        }
    }
}
