/*
 * Shows a poem's appreciation with its title and author in three bound TextViews. It lets the
 * appreciation text scroll inside its own view, and reapplies the font through EventUtil.applyFont
 * on each resume and on each onClick. initData dereferences tvAppreciationContent, so
 * DetailAppreciationFragment_ViewBinding must fill the fields before it runs.
 */
package com.jalroria.uo1.guv.fragment.tab.detail;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;

import app.core.module.common.base.BaseFragment;
import app.util.PrefsUtil;
import common.util.EventUtil;

public class DetailAppreciationFragment extends BaseFragment implements PoetryDetailActivity.OnViewClickListener {
    @BindView(R.id.tv_title)
    public TextView tvAppreciationTitle;
    @BindView(R.id.tv_author)
    public TextView tvAppreciationAuthorName;
    @BindView(R.id.tv_appreciation)
    public TextView tvAppreciationContent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_appreciation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A movement method is what lets a plain TextView scroll overflowing text by itself;
        // getInstance returns one shared instance.
        tvAppreciationContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        EventUtil.applyFont(requireActivity(), tvAppreciationTitle, tvAppreciationAuthorName, tvAppreciationContent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on each resume so the three views show the current font whenever the fragment
        // returns to the foreground.
        EventUtil.applyFont(requireActivity(), tvAppreciationTitle, tvAppreciationAuthorName, tvAppreciationContent);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!PrefsUtil.getString("id", "").equals("")) {
            PrefsUtil.getString("id", "");
        }
    }
}
