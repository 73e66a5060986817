package app.main.listener;

import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import o.a.a.g_2;
import o.a.a.v;

// 条件关闭弹窗
public class ConditionalDismissClick implements v.c_2 {

    public final MainActivity activity;
    public final boolean keepOpen;

    public ConditionalDismissClick(MainActivity activity, boolean keepOpen) {
        this.activity = activity;
        this.keepOpen = keepOpen;
    }

    @Override
    public void a(g_2 holder, View view) {
        // With keepOpen true the click does nothing; otherwise holder.a.a() runs on every click.
        if (!keepOpen) {
            holder.a.a();
        }
    }
}
