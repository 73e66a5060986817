/*
 * Shows a poem's notes with its title and author in three bound TextViews. It makes the notes text
 * scroll inside its own view, and reapplies the font through EventUtil.applyFont on each resume
 * and each onClick. The fields come from DetailNotesFragment_ViewBinding and must be set before
 * initData, which dereferences tvNotes.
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

public class DetailNotesFragment extends BaseFragment implements PoetryDetailActivity.OnViewClickListener {

    @BindView(R.id.tv_title)
    public TextView tvNotesTitle;
    @BindView(R.id.tv_author)
    public TextView tvAuthorName;
    @BindView(R.id.tv_notes)
    public TextView tvNotes;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_notes;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Lets tvNotes scroll its overflowing text without an enclosing scroll container; the
        // movement method instance is shared.
        tvNotes.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        EventUtil.applyFont(requireActivity(), tvNotesTitle, tvAuthorName, tvNotes);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventUtil.applyFont(requireActivity(), tvNotesTitle, tvAuthorName, tvNotes);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!PrefsUtil.getString("id", "").equals("")) {
            PrefsUtil.getString("id", "");
        }
    }
}
