/*
 * Handles a dialog button by showing a long toast saying that the background cannot be shown
 * without location permission.
 */
package app.main.listener;

import android.view.View;
import android.widget.Toast;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

public class LocationPermissionToast implements DialogCallbacks.OnClickListener {

    public final MainActivity activity;

    public LocationPermissionToast(MainActivity activity) {this.activity = activity;}

    @Override
    public void onClick(PopupDialog dialog, View view) {
        // Only the toast appears: no permission is requested and the dialog is not dismissed here.
        Toast.makeText(activity, "没有定位权限无法看到好看的背景哦", Toast.LENGTH_LONG).show();
    }
}
