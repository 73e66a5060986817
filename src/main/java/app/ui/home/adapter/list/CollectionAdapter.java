/*
 * Shows CollectionBean entries in a RecyclerView, with each row holding a title, content passed
 * through EventUtil.formatContent, and an author name. Each bind attaches a new
 * CollectionClickListener that holds this adapter and the bound bean. That listener uses the
 * adapter's context to open the detail screen, so the context given here must be an Activity.
 */
package app.ui.home.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.bean.CollectionBean;

import common.util.EventUtil;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter {



    public List<CollectionBean> collections;
    /**
     * Read by CollectionClickListener, which casts it to Activity to start the detail screen.
     */
    public Context context;


    public CollectionAdapter(Context context, List<CollectionBean> collections) {
        this.context = context;
        this.collections = collections;
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_rec, parent, false);
        return new CollectionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollectionHolder collectionHolder = (CollectionHolder) holder;

        // A null entry is skipped, so its row keeps the texts and click listener of the item the
        // holder showed before.
        CollectionBean bean = collections.get(position);
        if (null != bean) {
            collectionHolder.titleView.setText(bean.getPoetryName());
            collectionHolder.contentView.setText(EventUtil.formatContent(bean.getContent()));
            collectionHolder.authorView.setText(bean.getAuthorName());

            // A fresh listener on every bind makes a recycled row open the bean it now shows
            // rather than the earlier one.
            collectionHolder.itemView.setOnClickListener(new CollectionClickListener(this, bean));
        }
    }

    public class CollectionHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView contentView;
        public TextView authorView;

        public CollectionHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.poetry_title);
            contentView = itemView.findViewById(R.id.poetry_content);
            // The author name goes into the view with id tv_live_time.
            authorView = itemView.findViewById(R.id.tv_live_time);
        }
    }


}
