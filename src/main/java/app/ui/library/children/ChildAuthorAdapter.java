/*
 * Lists ChildBean entries as full rows in item_show_more_rec, each with the child name and its
 * CountFormatter count plus a fixed suffix. Unlike AuthorItemAdapter it holds no type value,
 * because ChildAuthorClickListener always sends libType 1. Each bind attaches a new
 * ChildAuthorClickListener that holds this adapter and the position.
 */
package app.ui.library.children;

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

public class ChildAuthorAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<LibAuthorBean.ChildBean> children;


    public ChildAuthorAdapter(Context context, List<LibAuthorBean.ChildBean> list) {
        this.children = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.item_show_more_rec, parent, false);
        return new ChildAuthorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ChildAuthorHolder holder = (ChildAuthorHolder) viewHolder;
        if (children != null) {
            holder.title.setText(children.get(position).getChildName());
            // This suffix differs from the one AuthorItemAdapter adds to its tiles.
            holder.number.setText(CountFormatter.format(children.get(position).getChildCount()) + "首诗");
            // Replaces any listener left on a recycled row, so a click opens the child now bound
            // here.
            holder.itemView.setOnClickListener(new ChildAuthorClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return children.size();
    }



    public class ChildAuthorHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView number;

        /**
         * The view ids title and number come from item_show_more_rec, which ChildLibTypeAdapter
         * uses too.
         */
        public ChildAuthorHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            number = itemView.findViewById(R.id.number);
        }
    }
}
