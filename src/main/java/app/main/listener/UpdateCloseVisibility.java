/*
 * Binds the update dialog by showing or hiding its close icon, according to the hidden flag fixed
 * at construction.
 */
package app.main.listener;

import android.view.View;
import android.widget.ImageView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.main.MainActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

// 版本更新可见
public class UpdateCloseVisibility implements DialogCallbacks.DataBinder {

    public final MainActivity activity;
    /**
     * true removes the icon from the layout; false shows it.
     */
    public final boolean hidden;

    public UpdateCloseVisibility(MainActivity activity, boolean hidden) {
        this.activity = activity;
        this.hidden = hidden;
    }

    @Override
    public void bindData(PopupDialog dialog) {
        // The cast assumes the iv_update_close view in the dialog's layout is an ImageView.
        ImageView ivUpdateClose = (ImageView) dialog.getView(R.id.iv_update_close);
        // GONE frees the icon's space, unlike INVISIBLE. This runs on every bind, so the flag is
        // applied again each time.
        ivUpdateClose.setVisibility(this.hidden ? View.GONE : View.VISIBLE);
    }
}
