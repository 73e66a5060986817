/*
 * Supplies the rows of a home-screen poetry list through a BaseAdapter. Each row shows an author
 * and the first sentence of a poem over a themed picture. getView recycles rows through a
 * PoetryHolder stored in the view tag, then reads the "bgVar" preference to pick both the row
 * picture and the background of the hosting fragment's clHomeBg view, so every bind also repaints
 * that shared view. The fragment passed in must be a HomeFragment. The list is kept by reference,
 * so changes to it appear on the next getCount and getView calls.
 */
package app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.bean.RandomPoetryBean;
import com.jalroria.uo1.guv.fragment.tab.HomeFragment;
import com.jalroria.uo1.guv.tool.VerticalTextView.VerticalTextView;

import app.util.PrefsUtil;
import common.util.EventUtil;

import java.util.List;

public class HomePoetryAdapter extends BaseAdapter {

    /**
     * Kept as a plain Fragment but cast to HomeFragment in getView, so a Fragment of any other
     * type makes that cast fail.
     */
    public Fragment fragment;
    public List<RandomPoetryBean> poetryList;

    public HomePoetryAdapter(Fragment fragment, List<RandomPoetryBean> list) {
        this.fragment = fragment;
        this.poetryList = list;
    }

    @Override
    public int getCount() {
        Log.d("zhouqi", "getCount: " + poetryList.size());
        return poetryList.size();
    }

    @Override
    public Object getItem(int position) {
        return poetryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only matches the same poem while the list order
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d("zhouqi", "getView: ");

        PoetryHolder holder;

        // A null convertView means there is no recycled row: inflate a new one and cache its three
        // child views in a holder set as the tag, so later rebinds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_change_poetry, parent, false);
            holder = new PoetryHolder();
            holder.backgroundView = convertView.findViewById(R.id.iv_bg);
            holder.authorView = convertView.findViewById(R.id.author_textview);
            holder.contentView = convertView.findViewById(R.id.tv_poetry_content);
            convertView.setTag(holder);
        }else {
            holder = (PoetryHolder) convertView.getTag();
        }

        ImageView iv = holder.backgroundView;
        // This one clHomeBg view is shared by all rows, so the row bound last decides its
        // background.
        View cl = ((HomeFragment) fragment).clHomeBg;

        // An empty default or any value matching no case leaves both the row picture and the
        // fragment background as they already were; on a recycled row, that is the picture it had
        // before.
        String bgVar = PrefsUtil.getString("bgVar", "");
        switch (bgVar) {
            case "春节":
                iv.setImageResource(R.mipmap.ic_home_bg_nian);
                cl.setBackgroundResource(R.mipmap.bg_spring);
                break;
            case "元宵节":
                iv.setImageResource(R.mipmap.ic_home_bg_yuanxiao);
                cl.setBackgroundResource(R.mipmap.bg_spring);
                break;
            case "端午节":
                iv.setImageResource(R.mipmap.ic_home_bg_duanwu);
                cl.setBackgroundResource(R.mipmap.bg_duanwu);
                break;
            case "中秋节":
                iv.setImageResource(R.mipmap.ic_home_bg_zhongqiu);
                cl.setBackgroundResource(R.mipmap.bg);
                break;
            case "七夕节":
                iv.setImageResource(R.mipmap.ic_home_bg_qixi);
                cl.setBackgroundResource(R.mipmap.bg_qixi);
                break;
            case "重阳节":
                iv.setImageResource(R.mipmap.ic_home_bg_chongyang);
                cl.setBackgroundResource(R.mipmap.bg_chongyang);
                break;
            case "清明节":
                iv.setImageResource(R.mipmap.ic_home_bg_qingming);
                cl.setBackgroundResource(R.mipmap.bg_qingming);
                break;
            case "风":
                iv.setImageResource(R.mipmap.ic_home_bg_wind);
                cl.setBackgroundResource(R.mipmap.bg);
                break;
            case "晴日":
                iv.setImageResource(R.mipmap.ic_home_bg_qing_light);
                cl.setBackgroundResource(R.mipmap.bg);
                break;
            case "晴夜":
                iv.setImageResource(R.mipmap.ic_home_bg_qing_night);
                cl.setBackgroundResource(R.mipmap.bg);
                break;
            case "阴":
                iv.setImageResource(R.mipmap.ic_home_bg_yin);
                cl.setBackgroundResource(R.mipmap.bg);
                break;
            case "雪":
                iv.setImageResource(R.mipmap.ic_home_bg_snow);
                cl.setBackgroundResource(R.mipmap.bg);
                break;
            case "雨":
                iv.setImageResource(R.mipmap.ic_home_bg_rain);
                cl.setBackgroundResource(R.mipmap.bg);
                break;
        }

        holder.authorView.setText(poetryList.get(position).getAuthor());
        holder.authorView.setVisibility(View.VISIBLE);

        Log.d("zhouqi", "Content: " + poetryList.get(position).getContent());
        // Only the text before the first full-width full stop is kept. For content "AB，CD。EF。" the
        // loop stops at index 5, so sentence becomes "AB，CD".
        if(!poetryList.get(position).getContent().equals("")){
            int i = 0;
            for (i = 0; i < poetryList.get(position).getContent().length(); i++) {
                if (poetryList.get(position).getContent().charAt(i) == '。')
                    break;
            }
            // 没有句号时不显示内容
            if (i >= poetryList.get(position).getContent().length()) {
                i = 0;
            }
            String sentence = poetryList.get(position).getContent().substring(0, i);
            // After EventUtil.formatContent, each full-width comma and question mark is replaced
            // by a line break, so each clause of the sentence ends up on its own line.
            holder.contentView.setText(EventUtil.formatContent(sentence).replace("，", "\n").replace("？", "\n"));
        }
        return convertView;
    }

    /**
     * Caches one row's child views; it is stored as the row's tag and read back when the row is
     * recycled.
     */
    public class PoetryHolder {
        public ImageView backgroundView;
        public VerticalTextView authorView;
        public VerticalTextView contentView;
    }
}
