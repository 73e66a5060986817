package app.main.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.main.MainActivity;

import o.a.a.g_2;
import o.a.a.v;

public class ShareClick implements v.c_2 {

    public final MainActivity activity;

    public ShareClick(MainActivity activity) {this.activity = activity;}

    @Override
    public void a(g_2 holder, View view) {
        // Sharing is left entirely to BFYMethod.share, with the activity as context.
        BFYMethod.share(activity);
    }
}
