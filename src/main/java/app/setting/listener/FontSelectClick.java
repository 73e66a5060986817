/*
 * Confirms the font dialog choice. Pro users, or builds where ads are off, have each entry with
 * status 1 saved as "fontStyle", shown in the label and applied to the title, author and content
 * views. Other users who picked a paid entry are sent to BuyVipActivity.
 */
package app.setting.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;
import com.jalroria.uo1.guv.bean.SelectFontBean;

import common.util.EventUtil;

import app.util.PrefsUtil;

import core.util.ToastUtil;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

public class FontSelectClick implements DialogCallbacks.OnClickListener {

    public final ReadSettingActivity activity;

    public FontSelectClick(ReadSettingActivity activity) {this.activity = activity;}

    @Override
    public void onClick(PopupDialog dialog, View view) {
        boolean isPro = PrefsUtil.getBoolean("isPro", false);
        if (isPro || !BFYMethod.isShowAd()) {
            for (SelectFontBean selectFontBean : activity.fontList) {
                // If several entries have status 1, each is applied in turn, so the last one is
                // what stays saved.
                if (selectFontBean.getStatu() == 1) {
                    PrefsUtil.put("fontStyle", selectFontBean.getFontName());
                    // The label reads the value back from preferences and falls back to "默认体" only
                    // if nothing is stored.
                    activity.tvFontStyleName.setText(PrefsUtil.getString("fontStyle", "默认体"));
                    EventUtil.applyFont(activity, activity.tvTitle,
                            activity.tvAuthor, activity.tvContent);
                }
            }
        } else {
            // Index 0 needs no purchase; picking it calls dialog.dismiss() and returns early.
            if (activity.fontList.get(0).getStatu() == 1) {
                dialog.dismiss();
                return;
            }

            // Paid entries are reset to 2 before the purchase screen opens with type "font" and
            // request code 289.
            for (int i = 1; i < activity.fontList.size(); i++) {
                activity.fontList.get(i).setStatu(2);
            }
            ToastUtil.showShort("购买会员后才可以享受字体功能哦");
            android.content.Intent intent = new android.content.Intent(activity, BuyVipActivity.class);
            intent.putExtra("type", "font");
            activity.startActivityForResult(intent, 289);
        }

        // Both branches end here with the dialog closed.
        dialog.dismiss();
    }
}
