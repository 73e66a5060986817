/*
 * Shows the share layout styles in a RecyclerView. Each StyleBean's state is 0 for unselected and
 * 1 for selected. Binding tags each row view with its position and attaches a
 * ShareStyleClickListener, which moves the selection and asks the ShareActivity host to switch
 * layouts.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.bean.StyleBean;

import java.util.List;

//分享样式
public class ShareStyleAdapter extends RecyclerView.Adapter {

    public List<StyleBean> styles;
    /**
     * Starts at 0. On the next tap, ShareStyleClickListener resets the entry at this index to
     * state 0 before it selects the tapped row.
     */
    public int selectedPosition=0;
    public Context context;
    public ShareStyleAdapter(Context context, List<StyleBean> styles) {
        this.context=context;
        this.styles=styles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StyleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_style_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StyleViewHolder styleViewHolder= (StyleViewHolder) holder;
        // The tag holds the position. ShareStyleClickListener reads it back with an int cast, so
        // it must stay an Integer.
        styleViewHolder.itemView.setTag(position);
        StyleBean styleBean = styles.get(position);
        styleViewHolder.name.setText(styleBean.getContent());
        // This color and the bean's picture are the defaults for any state other than 0 or 1.
        // State 0 overrides the color, and state 1 overrides both the color and the icon.
        styleViewHolder.name.setTextColor(ContextCompat.getColor(context, R.color.color_666666_100));
        styleViewHolder.icon.setImageResource(styleBean.getPic());

        switch (styleBean.getState()) {
            case 0:
                styleViewHolder.name.setTextColor(ContextCompat.getColor(context,R.color.color_9a9fa7_100));
                styleViewHolder.icon.setImageResource(styleBean.getPic());
                break;
            case 1:
                styleViewHolder.name.setTextColor(ContextCompat.getColor(context,R.color.color_26344b_100));
                // The selected icon is chosen by list position, not taken from the bean, so the
                // five styles must keep this fixed order. A selected row at position 5 or later
                // keeps its bean's picture.
                switch (position) {
                    case 0:
                        styleViewHolder.icon.setImageResource(R.mipmap.ic_share_shuban_hong);
                        break;
                    case 1:
                        styleViewHolder.icon.setImageResource(R.mipmap.ic_share_hengban_hong);
                        break;
                    case 2:
                        styleViewHolder.icon.setImageResource(R.mipmap.ic_share_tu_shuban_hong);
                        break;
                    case 3:
                        styleViewHolder.icon.setImageResource(R.mipmap.ic_share_tu_hengban_hong);
                        break;
                    case 4:
                        styleViewHolder.icon.setImageResource(R.mipmap.ic_share_tu_shuban_yuan_hong);
                        break;
                }
                break;
        }
        holder.itemView.setOnClickListener(new ShareStyleClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_style);
            name = itemView.findViewById(R.id.tv_style_name);
        }
    }
}
