package app.main.listener;

import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

public class NoOpClick implements DialogCallbacks.OnClickListener {

    public final MainActivity activity;

    public NoOpClick(MainActivity activity) {this.activity = activity;}

    /**
     * Implements DialogCallbacks.OnClickListener with an empty body, so a click changes nothing.
     */
    @Override
    public void onClick(PopupDialog dialog, View view) {
        // 空操作,不执行任何操作
    }
}
