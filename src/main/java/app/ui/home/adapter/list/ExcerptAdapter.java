/*
 * Shows ExcerptBean entries in a RecyclerView, with each row holding a title, an author name and
 * content passed through EventUtil.formatContent. Holders are built from item_excerpt_rec. Each
 * bind attaches an ExcerptClickListener carrying this adapter and the bound excerpt, so a click
 * uses the adapter's context to open the detail screen.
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
import com.jalroria.uo1.guv.bean.ExcerptBean;

import common.util.EventUtil;

import java.util.List;

public  class ExcerptAdapter extends RecyclerView.Adapter {

    /**
     * Used by ExcerptClickListener as the context that starts the detail activity.
     */
    public Context context;
    public List<ExcerptBean> excerpts;

    public ExcerptAdapter(Context context, List<ExcerptBean> excerpt) {
        this.context = context;
        this.excerpts = excerpt;
    }

    @Override
    public int getItemCount() {
        return excerpts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excerpt_rec, parent, false);
        return new ExcerptAdapter.ExcerptHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExcerptHolder excerptHolder = (ExcerptHolder) holder;

        ExcerptBean excerpt = excerpts.get(position);

        excerptHolder.titleView.setText(excerpts.get(position).getPoetryName());
        excerptHolder.authorView.setText(excerpts.get(position).getAuthorName());
        excerptHolder.contentView.setText(EventUtil.formatContent(excerpt.getContent()));

        // Replacing the listener on every bind keeps a recycled row tied to the excerpt it now
        // shows.
        excerptHolder.itemView.setOnClickListener(new ExcerptClickListener(this, excerpt));
    }

    public class ExcerptHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView authorView;
        public TextView contentView;

        public ExcerptHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.poetry_title);
            // As in CollectionHolder, the author name goes into the tv_live_time view.
            authorView = itemView.findViewById(R.id.tv_live_time);
            contentView = itemView.findViewById(R.id.poetry_content);
        }
    }


}
