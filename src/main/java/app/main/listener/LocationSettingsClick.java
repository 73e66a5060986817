/*
 * Sends the user from a dialog button to the system location source settings screen.
 */
package app.main.listener;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

public class LocationSettingsClick implements DialogCallbacks.OnClickListener {

    public final MainActivity activity;

    public LocationSettingsClick(MainActivity activity) {this.activity = activity;}

    @Override
    public void onClick(PopupDialog dialog, View view) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // When the settings screen closes, request code 887 comes back to the activity's
        // onActivityResult. This listener does not dismiss the dialog.
        activity.startActivityForResult(intent, 887);
    }
}
