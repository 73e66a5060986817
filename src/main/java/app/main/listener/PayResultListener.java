/*
 * Reacts to a successful payment by calling MainActivity.showProDialog with the stored activity.
 * Only onSuccess is overridden.
 */
package app.main.listener;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.jalroria.uo1.guv.activity.main.MainActivity;

public class PayResultListener implements PayListener.GetPayResult {

    public final MainActivity activity;

    public PayResultListener(MainActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess() {
        MainActivity.showProDialog(activity);
    }
}
