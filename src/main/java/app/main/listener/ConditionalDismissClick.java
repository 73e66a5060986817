package app.main.listener;

import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

// 条件关闭弹窗
public class ConditionalDismissClick implements DialogCallbacks.OnClickListener {

    public final MainActivity activity;
    public final boolean keepOpen;

    public ConditionalDismissClick(MainActivity activity, boolean keepOpen) {
        this.activity = activity;
        this.keepOpen = keepOpen;
    }

    @Override
    public void onClick(PopupDialog dialog, View view) {
        // With keepOpen true the click does nothing; otherwise dialog.dismiss() runs on every click.
        if (!keepOpen) {
            dialog.dismiss();
        }
    }
}
