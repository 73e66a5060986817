package app.main.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.main.MainActivity;

import o.a.a.g_2;
import o.a.a.v;

// 版本更新点击事件
public class UpdateClick implements v.c_2 {

    public final MainActivity activity;

    public UpdateClick(MainActivity activity) {this.activity = activity;}

    @Override
    public void a(g_2 holder, View view) {
        // The whole update check is left to BFYMethod.updateApk; the clicked view and holder are
        // not consulted.
        BFYMethod.updateApk(activity);
    }
}
