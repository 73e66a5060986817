package app.main.listener;

import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import o.a.a.g_2;
import o.a.a.v;

public class NoOpClick implements v.c_2 {

    public final MainActivity activity;

    public NoOpClick(MainActivity activity) {this.activity = activity;}

    /**
     * Implements v.c_2 with an empty body, so a click changes nothing.
     */
    @Override
    public void a(g_2 holder, View view) {
        // 空操作,不执行任何操作
    }
}
