/*
 * Lists ChildBean entries for the type side in item_show_more_rec rows, binding the same way as
 * ChildAuthorAdapter. Each row shows the child name and its CountFormatter count with a suffix.
 * Its ChildLibTypeClickListener always sends libType 0, so this adapter needs no type field. Each
 * bind attaches a fresh listener that holds this adapter and the position.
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

/**
 * 全部类型
 */
public class ChildLibTypeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<LibAuthorBean.ChildBean> children;


    public ChildLibTypeAdapter(Context context, List<LibAuthorBean.ChildBean> list) {
        this.children = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.item_show_more_rec, parent, false);
        return new ChildLibTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ChildLibTypeHolder holder = (ChildLibTypeHolder) viewHolder;
        if (children != null) {
            holder.title.setText(children.get(position).getChildName());
            // The count is formatted first, and the suffix is then added to whatever
            // CountFormatter returns.
            holder.number.setText(CountFormatter.format(children.get(position).getChildCount()) + "首诗");
            // Replaces the listener from any earlier bind of this recycled row.
            holder.itemView.setOnClickListener(new ChildLibTypeClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return children.size();
    }



    public class ChildLibTypeHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView number;

        /**
         * Looks up the same title and number ids as ChildAuthorHolder, since both adapters inflate
         * item_show_more_rec.
         */
        public ChildLibTypeHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            number = itemView.findViewById(R.id.number);
        }
    }
}
