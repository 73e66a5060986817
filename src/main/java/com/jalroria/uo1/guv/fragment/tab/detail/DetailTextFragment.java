/*
 * Shows a poem's title, author and body text in three bound TextViews and reapplies the font
 * through EventUtil.applyFont on each resume and onClick. On each resume it also makes itself the
 * host activity's click listener.
 */
package com.jalroria.uo1.guv.fragment.tab.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;

import app.core.module.common.base.BaseFragment;
import app.util.PrefsUtil;
import common.util.EventUtil;

public class DetailTextFragment extends BaseFragment implements PoetryDetailActivity.OnViewClickListener {
    @BindView(R.id.detail_text_title)
    public TextView tvTitle;
    @BindView(R.id.detail_text_author)
    public TextView tvAuthor;
    @BindView(R.id.detail_text_content)
    public TextView tvContent;

    /**
     * Null until onStart reads a non-empty "id" preference; an empty stored value keeps whatever
     * id was held before.
     */
    public String poetryId;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_text;
    }

    @Override
    public void initData(Bundle savedInstanceState) {}

    @Override
    public void onClick(View v) {
        EventUtil.applyFont(requireActivity(), tvTitle, tvAuthor, tvContent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Besides restyling, each resume casts the host to PoetryDetailActivity, which throws
        // ClassCastException for any other host, and sets this fragment as its clickListener
        // again.
        EventUtil.applyFont(requireActivity(), tvTitle, tvAuthor, tvContent);
        ((PoetryDetailActivity) getActivity()).clickListener = this;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!PrefsUtil.getString("id", "").equals("")) {
            poetryId = PrefsUtil.getString("id", "");
        }
    }
}
