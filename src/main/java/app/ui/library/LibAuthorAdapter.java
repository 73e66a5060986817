/*
 * Shows author groups from a list of LibAuthorBean, one row per group with its name, a "more" area
 * and a nested four-column grid of the group's ChildBean entries. Every bind builds a fresh
 * AuthorItemAdapter with type 1 for the nested grid. It also attaches a LibAuthorClickListener
 * that holds this adapter, the holder and the position. The row's item view is tagged with its
 * position, and the listener reads that tag back when it opens MoreShowActivity.
 */
package app.ui.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.bean.LibAuthorBean;

import app.ui.library.authors.AuthorItemAdapter;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

//诗人的展示
public class LibAuthorAdapter extends RecyclerView.Adapter {
    /**
     * Public so LibAuthorClickListener can start activities from this context and read group names
     * from authors.
     */
    public Context context;
    public List<LibAuthorBean> authors;

    public LibAuthorAdapter(List<LibAuthorBean> list, Context context) {
        this.authors = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.item_lib_author_rec, parent, false);
        return new AuthorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AuthorHolder holder = (AuthorHolder) viewHolder;
        if (authors != null) {
            // The tag holds the bind position as an Integer, and LibAuthorClickListener sends it
            // as "parentPosition".
            holder.itemView.setTag(position);
            holder.itemView.setVisibility(View.VISIBLE);
            holder.title.setText(authors.get(position).getName());
            // A new listener on each bind replaces the one left by whatever group this recycled
            // holder showed before.
            holder.moreLayout.setOnClickListener(new LibAuthorClickListener(this, holder, position));
            ArrayList<LibAuthorBean.ChildBean> child = authors.get(position).getChild();
            if (child != null && child.size() > 0) {
                AuthorItemAdapter adapter = new AuthorItemAdapter(context, child, 1);//1的时候是诗人
                holder.showLessList.setAdapter(adapter);
            } else {
                // Clearing the adapter keeps a recycled row from still showing the previous
                // group's children when this group has none.
                holder.showLessList.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return authors.size();
    }


    public class AuthorHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout moreLayout;
        public RecyclerView showLessList;

        public AuthorHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cate_name);
            moreLayout = itemView.findViewById(R.id.ll_more);
            showLessList = itemView.findViewById(R.id.rv_show_less);
            // Set up once per holder, so the nested list keeps its four-span vertical layout
            // through every rebind and only its adapter is swapped.
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            showLessList.setLayoutManager(staggeredGridLayoutManager);
        }
    }
}
