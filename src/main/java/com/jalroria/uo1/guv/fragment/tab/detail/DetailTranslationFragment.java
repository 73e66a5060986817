/*
 * Shows a poem's translation with its title and author in three bound TextViews. It makes the
 * translation scroll inside its own view and reapplies the font through EventUtil.applyFont on
 * each resume and each onClick. DetailTranslationFragment_ViewBinding has to fill the fields
 * before initData, which dereferences tvTranslation.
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

public class DetailTranslationFragment extends BaseFragment implements PoetryDetailActivity.OnViewClickListener {
    @BindView(R.id.tv_title)
    public TextView tvTranslationTitle;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_translation)
    public TextView tvTranslation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_translation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ScrollingMovementMethod lets tvTranslation scroll overflowing text by itself;
        // getInstance shares one instance.
        tvTranslation.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        EventUtil.applyFont(requireActivity(), tvTranslationTitle, tvAuthor, tvTranslation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restyles the views, so the current font shows whenever the fragment comes
        // back.
        EventUtil.applyFont(requireActivity(), tvTranslationTitle, tvAuthor, tvTranslation);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!PrefsUtil.getString("id", "").equals("")) {
            PrefsUtil.getString("id", "");
        }
    }
}
