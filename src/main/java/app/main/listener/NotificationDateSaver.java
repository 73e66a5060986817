/*
 * Records the moment a dialog button is clicked, as epoch milliseconds, in the private "poetry"
 * preferences. Each click overwrites the earlier value.
 */
package app.main.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;
import com.jalroria.uo1.guv.application.app;

import java.util.Date;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

// 通知日期保存
public class NotificationDateSaver implements DialogCallbacks.OnClickListener {

    public final MainActivity activity;

    public NotificationDateSaver(MainActivity activity) {this.activity = activity;}

    @Override
    public void onClick(PopupDialog dialog, View view) {
        long currentTime = new Date().getTime();
        // The application singleton supplies the context, so the same preferences file is used
        // whichever activity holds this listener.
        SharedPreferences.Editor edit =
                app.getInstance().getSharedPreferences("poetry", Context.MODE_PRIVATE).edit();
        // Readers must use the same file name "poetry" and this exact key.
        edit.putLong("FirstSetNotificationDate", currentTime);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        edit.apply();
    }
}
