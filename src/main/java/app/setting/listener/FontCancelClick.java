package app.setting.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;

import app.util.PrefsUtil;

import o.a.a.g_2;
import o.a.a.v;

public class FontCancelClick implements v.c_2 {

    public final ReadSettingActivity activity;

    public FontCancelClick(ReadSettingActivity activity) {this.activity = activity;}

    @Override
    public void a(g_2 holder, View view) {
        boolean isPro = PrefsUtil.getBoolean("isPro", false);
        // Setting every font to statu 0 requires both pro and ads shown.
        if (isPro && BFYMethod.isShowAd()) {
            for (int i = 0; i < activity.fontList.size(); i++) {
                activity.fontList.get(i).setStatu(0);
            }
        } else {
            // Otherwise index 0 keeps its status and all later fonts get statu 2.
            for (int i = 1; i < activity.fontList.size(); i++) {
                activity.fontList.get(i).setStatu(2);
            }

        }
    }
}
