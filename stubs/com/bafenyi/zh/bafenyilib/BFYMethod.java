// Stand-in for the company SDK's BFYMethod (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;

import core.util.ToastUtil;

/**
 * The SDK's actions. Ads stay on, so the VIP locks stay in force; rating and sharing hand on to
 * Android (the store page, the share sheet); the maker's web pages and the self-update are not
 * available here, which a toast says; the update check answers that there is no update (only a
 * test may set another answer).
 */
public class BFYMethod {
    private static ShowUpdateType testUpdateType = ShowUpdateType.ShowUpdateTypeNone;

    /**
     * Test only: the answer getUpdateType gives from now on. Nothing in the app calls this.
     */
    public static void setTestUpdateType(ShowUpdateType type) {
        testUpdateType = type;
    }

    public static boolean isShowAd() {
        return true;
    }

    /**
     * Opens nothing: the page of that type is on the maker's site.
     */
    public static void openUrl(Activity activity, UrlType type, int backIconRes, int colorRes) {
        ToastUtil.showShort("本版本无法打开该网页");
    }

    /**
     * Opens the app store's page of this package; a toast says so when no app can open it.
     */
    public static void score(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShort("没有可以评分的应用商店");
        }
    }

    /**
     * Android's share sheet over the app's name, from the app's own label.
     */
    public static void share(Activity activity) {
        String name = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name);
        activity.startActivity(Intent.createChooser(send, name));
    }

    /**
     * Hides the "more apps" row: there are no other apps to show.
     */
    public static void setShowMoreApp(View view) {
        view.setVisibility(View.GONE);
    }

    public static void updateApk(Activity activity) {
        ToastUtil.showShort("本版本无法自动更新");
    }

    public static void getUpdateType(boolean arg0, boolean arg1, BFYMethodListener.GetUpdateResult listener) {
        listener.onResult(testUpdateType);
    }

    /**
     * The version the app relies on, as the app gives it.
     */
    public static String getRelyVersion(String relyVersion) {
        return relyVersion;
    }
}
