/*
 * Shows type groups from a list of LibAuthorBean, one row per group with its name, a "more" area
 * and a nested four-column grid of ChildBean entries. It matches LibAuthorAdapter except for three
 * things: it uses the item_lib_type_rec layout, it passes type 0 to AuthorItemAdapter, and its
 * "more" area uses LibTypeClickListener. The row's position tag is read back by that listener when
 * it opens MoreShowActivity.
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

//类型的展示
public class LibTypeAdapter extends RecyclerView.Adapter {
    /**
     * Public so LibTypeClickListener can start activities from this context and read group names
     * from authors.
     */
    public Context context;
    public List<LibAuthorBean> authors;

    public LibTypeAdapter(Context context, List<LibAuthorBean> list) {
        this.context = context;
        this.authors = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.item_lib_type_rec, parent, false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TypeHolder holder = (TypeHolder) viewHolder;
        if (authors != null) {
            if (position == authors.size()) {
                holder.itemView.setPadding(0, 0, 0, 20);
            }
            // Stores the bind position, and LibTypeClickListener forwards it as "parentPosition".
            holder.itemView.setTag(position);
            holder.itemView.setVisibility(View.VISIBLE);
            holder.title.setText(authors.get(position).getName());
            // A new listener on each bind replaces the one from any group this recycled holder
            // showed earlier.
            holder.moreLayout.setOnClickListener(new LibTypeClickListener(this, holder, position));
            ArrayList<LibAuthorBean.ChildBean> child = authors.get(position).getChild();
            if (child != null && child.size() > 0) {
                AuthorItemAdapter adapter = new AuthorItemAdapter(context, child, 0);//0的时候是类型
                holder.showLessList.setAdapter(adapter);
            } else {
                // Without this, a recycled row would keep showing the previous group's child tiles
                // when this group has no children.
                holder.showLessList.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return authors.size();
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout moreLayout;
        public RecyclerView showLessList;

        public TypeHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cate_name);
            moreLayout = itemView.findViewById(R.id.ll_more);
            showLessList = itemView.findViewById(R.id.rv_show_less);
            // Created once per holder, so only the nested adapter changes on rebind while the
            // four-span vertical layout stays.
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            showLessList.setLayoutManager(staggeredGridLayoutManager);
        }
    }
}
