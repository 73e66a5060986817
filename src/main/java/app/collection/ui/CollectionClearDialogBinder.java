/*
 * Fills the collection clear-all confirmation dialog by finding its tv_dialog view and setting the
 * prompt text, which asks the user to confirm deleting all collected items.
 */
package app.collection.ui;

import android.widget.TextView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.collection.CollectionActivity;

import ui.layer.core.DialogCallbacks;
import ui.layer.core.PopupDialog;

public class CollectionClearDialogBinder implements DialogCallbacks.DataBinder{

    public final CollectionActivity activity;

    public CollectionClearDialogBinder(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindData(PopupDialog dialog) {

        // The cast requires tv_dialog in the dialog layout to be a TextView.
        TextView content = (TextView) dialog.getView(R.id.tv_dialog);
        content.setText("确定删除所有收藏");
    }
}
