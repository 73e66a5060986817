/*
 * Implements the home pop-ad callbacks with empty bodies, so loading, showing or completing the ad
 * triggers nothing, and the stored activity is never read.
 */
package app.main.listener;

import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.jalroria.uo1.guv.activity.main.MainActivity;

// 首页广告监听
public class HomePopAdListener implements HomePopAdCallback {

    public final MainActivity activity;

    public HomePopAdListener(MainActivity activity) {this.activity = activity;}

    @Override
    public void getPopAdSuccess() {
    }

    @Override
    public void onCompleteHomePopAd() {
    }

    @Override
    public void onShowHomePopAd() {
    }
}
