/*
 * Robolectric tests for the home screen, each starting a new MainActivity with start() after
 * TestSupport.reset(). Before or after the start, the tests set the SDK test hooks (BFYMethod's
 * update type and PayUtil's paid answer), grant permissions and simulate a location through
 * Robolectric shadows. They find dialog views in the window's decor view with find(), where null
 * means the dialog holding that view is not shown. They read outcomes from toasts, started intents
 * and PrefsUtil.
 */
package com.jalroria.uo1.guv.activity.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;

import app.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static MainActivity start() {
        // setup() runs the whole create, start and resume sequence, so whatever the home screen
        // shows at start is already on the window.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View find(MainActivity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** The update dialog shows only when the SDK reports an update; its close icon dismisses it. */
    @Test
    public void updatePromptShowsWhenSdkReportsUpdate() {
        // With no update type set, the update button is absent.
        assertNull(find(start(), R.id.btn_update));

        // The update type stays set for the later start() calls in this test.
        BFYMethod.setTestUpdateType(ShowUpdateType.ShowUpdateTypeNormal);
        MainActivity main = start();
        assertNotNull(find(main, R.id.btn_update));
        find(main, R.id.iv_update_close).performClick();
        TestSupport.idle();
        // After the close icon and idle(), the dialog is gone; a new start shows it again, and its
        // button only shows a toast.
        assertNull(find(main, R.id.btn_update));
        find(start(), R.id.btn_update).performClick();
        assertEquals("本版本无法自动更新", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The first back press shows the sheet across the bottom: rate opens the store's page, share
     * Android's share sheet.
     */
    @Test
    public void firstBackShowsRateAndShareSheet() {
        MainActivity main = start();
        ShadowActivity shadow = shadowOf(main);
        shadow.clearNextStartedActivities(); // drop what the start opened
        main.onBackPressed();
        TestSupport.idle();
        // The sheet's root sits two levels above the score text and must span the decor view's
        // full width.
        View sheet = (View) find(main, R.id.tv_score).getParent().getParent();
        assertEquals(main.getWindow().getDecorView().getWidth(), sheet.getWidth());
        find(main, R.id.tv_score).performClick();
        // Rate opens a market: URI for the app's own package id.
        assertEquals("market://details?id=com.jalroria.uo1.guv", shadow.getNextStartedActivity().getDataString());

        // The sheet is shown again through the static showScoreDialog before share is tapped.
        MainActivity.showScoreDialog(main);
        find(main, R.id.tv_share).performClick();
        // Share starts an ACTION_CHOOSER whose wrapped intent carries the share text.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("古诗词"));
    }

    /**
     * Without location permission the prompt shows; back from its settings Android is asked for
     * location: refused, no city; granted, the city is looked up and stored. With it at start, too.
     */
    @Test
    public void locationPromptAsksPermissionThenStoresCity() {
        MainActivity denied = start();
        // The first start has no location permission, so the prompt shows, and cancelling it shows
        // a toast.
        find(denied, R.id.tv_location_cancel).performClick();
        assertEquals("没有定位权限无法看到好看的背景哦", ShadowToast.getTextOfLatestToast());

        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        MainActivity main = start();
        ShadowActivity shadow = shadowOf(main);
        find(main, R.id.tv_location_setting).performClick();
        // The settings button starts the system location settings for a result.
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Returning from settings, even cancelled, makes the page request fine and coarse location
        // with request code 887.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(887, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(location, shadow.getLastRequestedPermission().requestedPermissions);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A network fix is placed on the shadow location manager for the city lookups that follow.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(manager).simulateLocation(fix);
        // With both permissions denied, no city is stored after idle().
        main.onRequestPermissionsResult(887, location, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TestSupport.idle();
        assertNull(PrefsUtil.getString("city", null));

        // Coarse location is granted on the application and then reported granted in the result;
        // the test waits until "北京市" is stored.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        main.onRequestPermissionsResult(887, location, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertTrue(TestSupport.waitFor(() -> "北京市".equals(PrefsUtil.getString("city", null))));

        // With the city cleared and permission already granted, a new start shows no prompt and
        // looks the city up by itself.
        PrefsUtil.put("city", null);
        MainActivity granted = start();
        assertNull(find(granted, R.id.tv_location_setting));
        assertTrue(TestSupport.waitFor(() -> "北京市".equals(PrefsUtil.getString("city", null))));
    }

    /** An order the pay SDK reports paid at the home start shows the became-pro dialog. */
    @Test
    public void paidOrderShowsBecameProDialog() {
        // Without a paid answer, the became-pro dialog is absent.
        assertNull(find(start(), R.id.ll_use_at_once));

        // With the pay hook answering paid, start shows the dialog and stores the "isPro" flag.
        PayUtil.setTestAnswerPaid(true);
        MainActivity main = start();
        assertNotNull(find(main, R.id.ll_use_at_once));
        assertTrue(PrefsUtil.getBoolean("isPro", false));
    }
}
