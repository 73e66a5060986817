/*
 * Feeds a RecyclerView with introduction items, each made of an image and a text inflated from
 * item_introduce_rec. onCreateViewHolder builds an IntroduceHolder that looks up both child views
 * once. onBindViewHolder then sets the picture resource and the text for a position from the list
 * held here.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.bean.IntroduceBean;

import java.util.List;

public class IntroduceAdapter extends RecyclerView.Adapter {
    //需要引入的数据
    public List<IntroduceBean> introduceList;

    public IntroduceAdapter(List<IntroduceBean> introduceList) {
        this.introduceList = introduceList;
    }

    @Override
    public int getItemCount() {
        return introduceList.size();
    }

    //每一项的图片和文字view
    public class IntroduceHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public TextView contentView;

        /**
         * Looks up the image and text views once per inflated row, so binding only has to set
         * their values.
         */
        public IntroduceHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.iv_introduce);
            contentView = itemView.findViewById(R.id.tv_introduce);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_introduce_rec, parent, false);
        return new IntroduceAdapter.IntroduceHolder(view);
    }

    //数据和陈列的view绑定
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IntroduceHolder introduceHolder = (IntroduceHolder) holder;
        // Binding is skipped for a null or empty list, and a recycled holder then keeps whatever
        // it showed before.
        if (introduceList != null && introduceList.size() > 0) {
            // getPic is passed to setImageResource, so it must hold a drawable resource id.
            introduceHolder.picView.setImageResource(introduceList.get(position).getPic());
            introduceHolder.contentView.setText(introduceList.get(position).getContent());
        }
    }
}
