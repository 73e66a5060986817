/*
 * Shows one group's ChildBean entries as tiles, each with the child name and its count formatted
 * by CountFormatter plus a fixed suffix. Every tile gets an AuthorItemClickListener that opens
 * AuthorAllPoetryActivity. The libType given to the constructor is passed along with that
 * activity, so the next screen receives 1 from LibAuthorAdapter or 0 from LibTypeAdapter.
 */
package app.ui.library.authors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.bean.LibAuthorBean;

import app.util.StringUtils;
import app.util.number.CountFormatter;

import java.util.List;

/**
 * 有展开更多的item
 */
public class AuthorItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<LibAuthorBean.ChildBean> children;
    /**
     * Only read by AuthorItemClickListener; it does not change how tiles are bound.
     */
    public int libType;

    public AuthorItemAdapter(Context context, List<LibAuthorBean.ChildBean> list, int type) {
        this.children = list;
        this.context = context;
        this.libType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.item_show_author, parent, false);
        return new AuthorItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AuthorItemHolder holder = (AuthorItemHolder) viewHolder;
        if (children != null) {

            // Makes the tile visible on every bind, so a recycled view always shows.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.title.setText(children.get(position).getChildName());
            // The count passes through CountFormatter before the suffix is added, so the digits
            // shown follow that formatter's rules.
            holder.number.setText(CountFormatter.format(children.get(position).getChildCount()) + "首");
            // The listener keeps this adapter rather than a copy of the entry, so on click it
            // reads children and libType as they are then.
            holder.itemView.setOnClickListener(new AuthorItemClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public class AuthorItemHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView number;

        public AuthorItemHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_show_title);
            number = itemView.findViewById(R.id.show_number);
        }
    }
}
