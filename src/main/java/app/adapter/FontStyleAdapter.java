/*
 * Shows the selectable reading fonts in a RecyclerView, drawing each row in its own typeface and
 * styling it from the status stored on its SelectFontBean. The constructor turns the saved
 * "fontStyle" preference into selectedPosition. Each bind marks that entry as selected again
 * before styling the row. Taps go to FontClickListener, which edits the same fonts list and
 * selectedPosition and asks for a full rebind.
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.bean.SelectFontBean;

import app.util.PrefsUtil;

import java.util.List;

/**
 * 阅读设置弹出框字体
 */
public class FontStyleAdapter extends RecyclerView.Adapter {

    /**
     * Must be an Activity, because FontClickListener casts it to start the purchase screen.
     */
    public Context context;
    public List<SelectFontBean> fonts;
    /**
     * Index into fonts of the chosen row. FontClickListener updates it, and every bind sets that
     * entry to status 1. The -1 check in bind allows for no selection, but the constructor only
     * ever sets 0 to 5.
     */
    public int selectedPosition;

    public FontStyleAdapter(Context context, List<SelectFontBean> fonts) {
        // The saved name is matched against six fixed names in list order, so fonts must hold them
        // in that same order. For example, the fourth name gives index 3. A missing or
        // unrecognised name falls back to 0.
        String selectName = PrefsUtil.getString("fontStyle", "默认体");
        int i = 0;
        switch (selectName) {
            case "默认体":
                i = 0;
                break;
            case "标题体":
                i = 1;
                break;
            case "好身体":
                i = 2;
                break;
            case "快乐体":
                i = 3;
                break;
            case "文艺体":
                i = 4;
                break;
            case "竹石体":
                i = 5;
                break;
        }
        selectedPosition = i;
        this.context = context;
        // The list is held by reference, so status changes made here and by FontClickListener are
        // visible to whoever passed it in.
        this.fonts = fonts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_font_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;

        // This runs on every bind, so the selected entry has status 1 before this row's status is
        // read. It requires fonts to hold at least selectedPosition+1 entries.
        if(selectedPosition != -1) {
            fonts.get(selectedPosition).setStatu(1);
        }

        SelectFontBean font = fonts.get(position);
        fontViewHolder.fontName.setText(font.getFontName());
        // This default grey is overridden by the status switch below for statuses 0 and 1.
        fontViewHolder.fontName.setTextColor(ContextCompat.getColor(context, R.color.color_666666_100));
        fontViewHolder.notVipFont.setText(font.getFontName());

        // Both text views get the same typeface. A name outside these six keeps whatever typeface
        // the recycled view already had.
        switch (font.getFontName()) {
            case "默认体":
                fontViewHolder.notVipFont.setTypeface(ResourcesCompat.getFont(context, R.font.sy_semi_bold));
                fontViewHolder.fontName.setTypeface(ResourcesCompat.getFont(context, R.font.sy_semi_bold));
                break;
            case "标题体":
                fontViewHolder.notVipFont.setTypeface(ResourcesCompat.getFont(context, R.font.pangmenzhengdaobiaotiti));
                fontViewHolder.fontName.setTypeface(ResourcesCompat.getFont(context, R.font.pangmenzhengdaobiaotiti));
                break;
            case "好身体":
                fontViewHolder.notVipFont.setTypeface(ResourcesCompat.getFont(context, R.font.yshaoshenti));
                fontViewHolder.fontName.setTypeface(ResourcesCompat.getFont(context, R.font.yshaoshenti));
                break;
            case "快乐体":
                fontViewHolder.notVipFont.setTypeface(ResourcesCompat.getFont(context, R.font.zhankukuaileti));
                fontViewHolder.fontName.setTypeface(ResourcesCompat.getFont(context, R.font.zhankukuaileti));
                break;
            case "文艺体":
                fontViewHolder.notVipFont.setTypeface(ResourcesCompat.getFont(context, R.font.youshebiaotihei));
                fontViewHolder.fontName.setTypeface(ResourcesCompat.getFont(context, R.font.youshebiaotihei));
                break;
            case "竹石体":
                fontViewHolder.notVipFont.setTypeface(ResourcesCompat.getFont(context, R.font.yangrendongzhushiti));
                fontViewHolder.fontName.setTypeface(ResourcesCompat.getFont(context, R.font.yangrendongzhushiti));
                break;
        }

//            0 未选择,1 已选择 2 锁定
        switch (font.getStatu()) {
            // Every branch sets the visibility of the views it uses, because holders are reused
            // across rows with different statuses.
            case 0:
                fontViewHolder.fontName.setVisibility(View.VISIBLE);
                fontViewHolder.notVipFont.setVisibility(View.GONE);
                fontViewHolder.lockIcon.setVisibility(View.GONE);
                fontViewHolder.fontName.setBackgroundResource(R.mipmap.ic_not_selected_font);
                fontViewHolder.fontName.setTextColor(ContextCompat.getColor(context, R.color.color_5a5d63_100));
                fontViewHolder.selectFlag.setVisibility(View.VISIBLE);
                fontViewHolder.selectFlag.setImageResource(R.mipmap.ic_not_selected_icon);
                break;
            case 1:
                fontViewHolder.fontName.setVisibility(View.VISIBLE);
                fontViewHolder.notVipFont.setVisibility(View.GONE);
                fontViewHolder.lockIcon.setVisibility(View.GONE);
                fontViewHolder.fontName.setBackgroundResource(R.mipmap.ic_selected_font);
                fontViewHolder.fontName.setTextColor(ContextCompat.getColor(context, R.color.color_26344b_100));
                fontViewHolder.selectFlag.setVisibility(View.VISIBLE);
                fontViewHolder.selectFlag.setImageResource(R.mipmap.ic_selected_icon);
                break;
            // A locked row hides fontName and shows notVipFont with the lock icon. No text color
            // is set because fontName is hidden.
            case 2:
                fontViewHolder.fontName.setVisibility(View.GONE);
                fontViewHolder.notVipFont.setVisibility(View.VISIBLE);
                fontViewHolder.lockIcon.setVisibility(View.VISIBLE);
                fontViewHolder.fontName.setBackgroundResource(R.mipmap.ic_font_lock);
                fontViewHolder.selectFlag.setVisibility(View.GONE);
                break;
        }

        // A new listener is created on each bind, capturing this row's bean, holder and position.
        holder.itemView.setOnClickListener(new FontClickListener(this, font, fontViewHolder, position));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    /**
     * Holds the two name views (one for usable fonts, one for locked ones), the lock icon and the
     * selection mark, each looked up once per inflated view.
     */
    public class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView fontName;
        public TextView notVipFont;
        public ImageView lockIcon;
        public ImageView selectFlag;

        public FontViewHolder(@NonNull View itemView) {
            super(itemView);
            fontName = itemView.findViewById(R.id.tv_select_font);
            notVipFont = itemView.findViewById(R.id.tv_not_vip_font);
            lockIcon = itemView.findViewById(R.id.iv_lock);
            selectFlag = itemView.findViewById(R.id.iv_select_flag);
        }
    }

}
