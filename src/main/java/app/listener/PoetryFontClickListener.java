/*
 * Handles the confirm tap in the font picker dialog on the poem detail page. If the "isPro" flag
 * is off while ads are shown, it either just closes the dialogs, when the first font entry has
 * status 1, or marks the other entries status 2 and opens the VIP purchase page. In every other
 * case it saves the name of each entry with status 1 as "fontStyle", reapplies the font to the
 * four detail tabs, and closes the picker and the settings dialog.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;
import com.jalroria.uo1.guv.bean.SelectFontBean;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailAppreciationFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailNotesFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailTextFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailTranslationFragment;

import app.util.PrefsUtil;
import common.util.EventUtil;
import core.util.ToastUtil;
import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

/**
 * 古诗和文详情页-字体选择点击监听实现
 */
public class PoetryFontClickListener implements DialogCallbacks.OnClickListener {
    private final PoetryDetailActivity activity;

    public PoetryFontClickListener(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(PopupDialog dialog, View view) {
        // 点击选择字体
        // 如果没有购买会员则不能选择字体
        if (!PrefsUtil.getBoolean("isPro", false) && BFYMethod.isShowAd()) {
            // Only index 0 is checked, so fontList must not be empty. This path never writes a
            // font preference.
            if (activity.fontList.get(0).getStatu() == 1) {
                dialog.dismiss();
                // The settings dialog may be unbuilt or already closed, hence both checks before
                // dismissing it.
                if (activity.settingDialog != null && activity.settingDialog.isShowing()) {
                    activity.settingDialog.dismiss();
                }
            } else {
                // Starts at 1, so entry 0 keeps its status while every other entry gets status 2.
                for (int i = 1; i < activity.fontList.size(); i++) {
                    activity.fontList.get(i).setStatu(2);
                }

                ToastUtil.showShort("购买会员后才可以享受字体功能哦");

                Intent intent = new Intent(activity, BuyVipActivity.class);
                intent.putExtra("type", "font");
                // The result returns to the activity's onActivityResult with request code 289.
                activity.startActivityForResult(intent, 289);
                dialog.dismiss();
            }


        } else {
            for (SelectFontBean font : activity.fontList) {
                if (font.getStatu() == 1) {
                    // If several entries have status 1, each is written in turn and the last one
                    // wins. With none, the preference and the tabs stay unchanged.
                    PrefsUtil.put("fontStyle", font.getFontName());
                    if (null != activity.tvFontStyleName) {
                        activity.tvFontStyleName.setText(PrefsUtil.getString("fontStyle", "默认体"));
                    }
                    // The casts require fragments to hold the text, notes, translation and
                    // appreciation tabs at indices 0 to 3. requireActivity throws
                    // IllegalStateException for a tab that is not attached.
                    DetailTextFragment textFragment = (DetailTextFragment) activity.fragments.get(0);
                    EventUtil.applyFont(textFragment.requireActivity(), textFragment.tvTitle, textFragment.tvAuthor, textFragment.tvContent);
                    DetailNotesFragment notesFragment = (DetailNotesFragment) activity.fragments.get(1);
                    EventUtil.applyFont(notesFragment.requireActivity(), notesFragment.tvNotesTitle, notesFragment.tvAuthorName, notesFragment.tvNotes);
                    DetailTranslationFragment translationFragment = (DetailTranslationFragment) activity.fragments.get(2);
                    EventUtil.applyFont(translationFragment.requireActivity(), translationFragment.tvTranslationTitle, translationFragment.tvAuthor, translationFragment.tvTranslation);
                    DetailAppreciationFragment appreciationFragment = (DetailAppreciationFragment) activity.fragments.get(3);
                    EventUtil.applyFont(appreciationFragment.requireActivity(), appreciationFragment.tvAppreciationTitle, appreciationFragment.tvAppreciationAuthorName, appreciationFragment.tvAppreciationContent);
                }
            }
            dialog.dismiss();
            if (activity.settingDialog != null && activity.settingDialog.isShowing()) {
                activity.settingDialog.dismiss();
            }
        }

    }
}
