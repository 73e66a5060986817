/*
 * Opens the library's feedback page when a dialog button is clicked, using the stored activity as
 * context.
 */
package app.main.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.main.MainActivity;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

// 问题反馈点击
public class FeedbackClick implements DialogCallbacks.OnClickListener {

    public final MainActivity activity;

    public FeedbackClick(MainActivity activity) {this.activity = activity;}

    @Override
    public void onClick(PopupDialog dialog, View view) {
        // The back icon and black colour resource ids go to BFYMethod.openUrl as they are, and
        // this listener leaves the dialog open.
        BFYMethod.openUrl(
                activity,
                com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeFeedBack,
                R.mipmap.ic_back,
                R.color.black);
    }
}
