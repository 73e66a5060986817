/*
 * Builds the main screen from three fragments kept in one array. showTab hides the current
 * fragment and shows or adds the chosen one, so each fragment is created once and keeps its state
 * between switches. initView must find the tab views before its first showTab call, because
 * showTab recolours them. A missing location permission leads through the location dialog, the
 * settings screen and request code 887 into onActivityResult and onRequestPermissionsResult, and
 * each path calls locateCity once either permission is granted. The static dialog builders share
 * one PopupDialog setup and differ only in layout, placement, animation and click listeners.
 */
package com.jalroria.uo1.guv.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.fragment.tab.HomeFragment;
import com.jalroria.uo1.guv.fragment.tab.LibraryFragment;
import com.jalroria.uo1.guv.fragment.tab.MoreFragment;

import app.main.listener.CardAnimator;
import app.main.listener.ConditionalDismissClick;
import app.main.listener.DialogAnimator;
import app.main.listener.FeedbackClick;
import app.main.listener.FooterAnimator;
import app.main.listener.GeoLocateCallback;
import app.main.listener.HomePopAdListener;
import app.main.listener.LocationPermissionToast;
import app.main.listener.LocationSettingsClick;
import app.main.listener.NoOpClick;
import app.main.listener.NotificationDateSaver;
import app.main.listener.PayResultListener;
import app.main.listener.PopupAnimator;
import app.main.listener.ScoreClick;
import app.main.listener.ShareClick;
import app.main.listener.ToolbarAnimator;
import app.main.listener.UpdateClick;
import app.main.listener.UpdateCloseVisibility;

import ui.layer.core.PopupDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The main screen: the Home, Library and More tabs switched by the bottom bar. At start it offers
 * the update, the location prompt (or looks up the city), the notification prompt, the home pop ad
 * and the became-pro dialog, each when due; the first back press offers rating, feedback and
 * sharing, the next one leaves.
 */
public class MainActivity extends BaseActivity {

    /**
     * The three tab fragments are created with the activity and reused; their positions in
     * fragments are the indexes that showTab takes, 0 home, 1 library, 2 more.
     */
    public HomeFragment homeFragment = new HomeFragment();
    public LibraryFragment libraryFragment = new LibraryFragment();
    public MoreFragment moreFragment = new MoreFragment();
    public Fragment[] fragments = {homeFragment, libraryFragment, moreFragment};
    /**
     * Null until the first showTab call, so that call has nothing to hide.
     */
    public Fragment currentFragment;
    /**
     * Filled in initView in the same order as fragments, so showTab can index icons, texts and
     * fragments in step.
     */
    public ImageView[] tabIcons;
    public TextView[] tabTexts;
    /**
     * Set by the first back press so that only this press opens the score dialog; it is never
     * reset, so every later press goes on to super.onBackPressed.
     */
    public boolean scoreDialogShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // These views must be found before showTab(0) below, which reads both arrays.
        tabIcons = new ImageView[]{findViewById(R.id.iv_tab_home), findViewById(R.id.iv_tab_library), findViewById(R.id.iv_tab_more)};
        tabTexts = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_library), findViewById(R.id.tv_tab_more)};
        int[] tabIds = {R.id.ll_tab_home, R.id.ll_tab_library, R.id.ll_tab_more};
        for (int i = 0; i < tabIds.length; i++) {
            // A copy of i for each pass, because the lambda needs an effectively final value; the
            // second tab gets showTab(1).
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        // Home is the start tab; currentFragment is still null here, so nothing is hidden and
        // HomeFragment is added.
        showTab(0);

        // The update check answers through a callback; any type other than none opens the update
        // dialog with isForce false, so it can be closed.
        BFYMethod.getUpdateType(false, false, type -> {
            if (type != ShowUpdateType.ShowUpdateTypeNone) {
                showUpdateDialog(this, false);
            }
        });
        // Either fine or coarse permission is enough to look up the city; without both, the dialog
        // sends the user towards settings instead.
        if (hasLocationPermission()) {
            locateCity();
        } else {
            showLocationDialog(this);
        }
        // Both conditions must hold: notifications are off and the poetry preferences have no
        // FirstSetNotificationDate key; with the key present the prompt is skipped even while
        // notifications stay off.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()
                && !getSharedPreferences("poetry", Context.MODE_PRIVATE).contains("FirstSetNotificationDate")) {
            showNotificationDialog(this);
        }
        // The pop ad and the order check run on every creation of this activity; their results go
        // to listeners that hold this activity.
        BFYAdMethod.showHomePopAd(this, new HomePopAdListener(this));
        PayUtil.checkOrderForHome(this, new PayResultListener(this));
    }

    /**
     * Shows the tab at index (0 home, 1 library, 2 more), adding its fragment the first time.
     */
    public void showTab(int index) {
        // index must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException here.
        Fragment target = fragments[index];
        // Tapping the tab already shown skips the transaction but still repaints the bar below.
        if (target != currentFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null) {
                // Hiding rather than removing keeps the old fragment's views and state for a later
                // switch back.
                transaction.hide(currentFragment);
            }
            // isAdded chooses between show and add, so a fragment is never added twice to
            // fl_main_content.
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                transaction.add(R.id.fl_main_content, target);
            }
            // commitNow applies the change before returning, so the visible fragment and
            // currentFragment agree before the next tap.
            transaction.commitNow();
            currentFragment = target;
        }
        // The selected tab gets the dark text colour and full icon opacity, the others grey text
        // and 0.4 opacity; with index 1, the library icon is 1f while home and more are 0.4f.
        for (int i = 0; i < tabTexts.length; i++) {
            tabTexts[i].setTextColor(getResources().getColor(i == index ? R.color.color_121d2e_100 : R.color.color_9a9fa7_100));
            tabIcons[i].setAlpha(i == index ? 1f : 0.4f);
        }
    }

    public boolean hasLocationPermission() {
        // Each permission counts on its own, so coarse alone returns true.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the reverse-geocoding service for the city of the last known location; GeoLocateCallback
     * stores it as "city". Without the poetry.server setting or a known location nothing is asked.
     */
    public void locateCity() {
        // The base is joined directly to geocoder/reverse, so it must end with "/" for the path to
        // form.
        String server = System.getProperty("poetry.server");
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The network provider's last fix is tried first and GPS only when it has none; neither
        // call waits for a new fix.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // Returning here means no request and no callback, so no city is stored this time.
        if (server == null || location == null) {
            return;
        }
        // Latitude and longitude are appended as Java double strings, so 39.9 and 116.4 give
        // lat=39.9&lng=116.4.
        Request request = new Request.Builder()
                .url(server + "geocoder/reverse?lat=" + location.getLatitude() + "&lng=" + location.getLongitude())
                .build();
        // enqueue returns at once and OkHttp runs the call and GeoLocateCallback on its own
        // background threads, not the UI thread.
        new OkHttpClient().newCall(request).enqueue(new GeoLocateCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the location settings opened by LocationSettingsClick; without the permission
        // Android is asked for it, and its answer comes to onRequestPermissionsResult under 887.
        if (requestCode == 887) {
            if (hasLocationPermission()) {
                locateCity();
            } else {
                // Both permissions are asked for together; granting either makes
                // hasLocationPermission true when the answer arrives.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 887);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // MoreFragment asks for the camera through the activity, so the answer arrives here.
        if (requestCode == 313) {
            moreFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (requestCode == 887 && hasLocationPermission()) {
            locateCity();
        }
    }

    @Override
    public void onBackPressed() {
        if (!scoreDialogShown) {
            scoreDialogShown = true;
            showScoreDialog(this);
            return;
        }
        super.onBackPressed();
    }

    /**
     * As AboutActivity.showUpdateDialog: with isForce the close icon is hidden and does nothing.
     */
    public static void showUpdateDialog(MainActivity activity, boolean isForce) {
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_update);
        // With back and outside taps off, the close icon and the update button are the only ways
        // to leave.
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new DialogAnimator(activity));
        // isForce goes to both the binder and the close listener, so the icon's visibility and its
        // behaviour stay in step.
        dialog.setDataBinder(new UpdateCloseVisibility(activity, isForce));
        dialog.setOnClick(R.id.iv_update_close, new ConditionalDismissClick(activity, isForce));
        // The dialog closes on this tap as well as running UpdateClick.
        dialog.setOnClickToDismiss(R.id.btn_update, new UpdateClick(activity));
        dialog.show();
    }

    /**
     * Location permission missing: "not now" says what is lost, "settings" opens the location
     * settings for request 887.
     */
    public static void showLocationDialog(MainActivity activity) {
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_location);
        // Back and outside taps are off, so one of the two buttons must be chosen, and each closes
        // the dialog.
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new PopupAnimator(activity));
        dialog.setOnClickToDismiss(R.id.tv_location_cancel, new LocationPermissionToast(activity));
        dialog.setOnClickToDismiss(R.id.tv_location_setting, new LocationSettingsClick(activity));
        dialog.show();
    }

    /**
     * "Later" leaves it unanswered; "OK" records the date, after which the prompt stays away.
     */
    public static void showNotificationDialog(MainActivity activity) {
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_notification);
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new CardAnimator(activity));
        // NoOpClick leaves no record, so the prompt returns at the next initView while
        // notifications stay off.
        dialog.setOnClickToDismiss(R.id.tv_notification_later, new NoOpClick(activity));
        dialog.setOnClickToDismiss(R.id.tv_notification_open, new NotificationDateSaver(activity));
        dialog.show();
    }

    /**
     * Rate, feedback and share, as a sheet at the bottom; back or a tap outside closes it.
     */
    public static void showScoreDialog(MainActivity activity) {
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_score);
        // Unlike the other dialogs this one can be closed by back or an outside tap;
        // scoreDialogShown is already true, so the back press after that leaves.
        dialog.setCancelableOnTouchOutside(true);
        dialog.setCancelableOnBack(true);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new FooterAnimator(activity));
        dialog.setOnClickToDismiss(R.id.tv_score, new ScoreClick(activity));
        dialog.setOnClickToDismiss(R.id.tv_feedback, new FeedbackClick(activity));
        dialog.setOnClickToDismiss(R.id.tv_share, new ShareClick(activity));
        dialog.show();
    }

    /**
     * As BuyVipActivity.showProDialog: stores "isPro" and shows the became-pro dialog.
     */
    public static void showProDialog(MainActivity activity) {
        // The flag is stored before the dialog is built, so it is set even if the dialog is never
        // tapped.
        PreferenceUtil.put("isPro", true);
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_became_pro);
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new ToolbarAnimator(activity));
        // The empty listener means the button only closes the dialog.
        dialog.setOnClickToDismiss(R.id.ll_use_at_once, (holder, view) -> {
        });
        dialog.show();
    }
}
