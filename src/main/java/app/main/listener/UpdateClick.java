package app.main.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.main.MainActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

// 版本更新点击事件
public class UpdateClick implements DialogCallbacks.OnClickListener {

    public final MainActivity activity;

    public UpdateClick(MainActivity activity) {this.activity = activity;}

    @Override
    public void onClick(PopupDialog dialog, View view) {
        // The whole update check is left to BFYMethod.updateApk; the clicked view and dialog are
        // not consulted.
        BFYMethod.updateApk(activity);
    }
}
