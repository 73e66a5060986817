/*
 * Runs when a popup dialog's button is tapped. It first forwards the tap to the activity's own
 * clickListener, when one is set, and then reapplies the font to the title, author and body views
 * of the four detail tabs. The tabs are read from the activity's named fragment fields, not looked
 * up by index in a list.
 */
package app.listener;

import android.view.View;

import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailAppreciationFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailNotesFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailTextFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailTranslationFragment;

import common.util.EventUtil;
import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

/**
 * 古诗和文详情页-刷新 Fragment 内容实现
 */
public class PoetryFragmentRefresher implements DialogCallbacks.OnClickListener {
    private final PoetryDetailActivity activity;

    public PoetryFragmentRefresher(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(PopupDialog dialog, View view) {
        // 调用传入的点击监听器
        if (null != activity.clickListener) {
            // Forwarded first, so the tabs are refreshed only after that listener has run.
            activity.clickListener.onClick(view);
        }
        // 刷新各 Fragment 的字体
        DetailTextFragment textFragment = activity.textFragment;
        EventUtil.applyFont(textFragment.requireActivity(), textFragment.tvTitle, textFragment.tvAuthor, textFragment.tvContent);

        DetailNotesFragment notesFragment = activity.notesFragment;
        EventUtil.applyFont(notesFragment.requireActivity(), notesFragment.tvNotesTitle, notesFragment.tvAuthorName, notesFragment.tvNotes);

        DetailTranslationFragment translationFragment = activity.translationFragment;
        EventUtil.applyFont(translationFragment.requireActivity(), translationFragment.tvTranslationTitle, translationFragment.tvAuthor, translationFragment.tvTranslation);

        DetailAppreciationFragment appreciationFragment = activity.appreciationFragment;
        EventUtil.applyFont(appreciationFragment.requireActivity(), appreciationFragment.tvAppreciationTitle, appreciationFragment.tvAppreciationAuthorName, appreciationFragment.tvAppreciationContent);

    }
}
