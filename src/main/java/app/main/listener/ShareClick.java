/*
 * Starts the library's share flow through BFYMethod.share when a dialog button is clicked, with
 * the stored activity as context.
 */
package app.main.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.activity.main.MainActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

public class ShareClick implements DialogCallbacks.OnClickListener {

    public final MainActivity activity;

    public ShareClick(MainActivity activity) {this.activity = activity;}

    @Override
    public void onClick(PopupDialog dialog, View view) {
        // The dialog and view are unused, and the dialog stays open.
        BFYMethod.share(activity);
    }
}
