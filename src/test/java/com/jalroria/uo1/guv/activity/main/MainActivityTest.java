package com.jalroria.uo1.guv.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View find(MainActivity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** The update dialog shows only when the SDK reports an update; its close icon dismisses it. */
    @Test
    public void updatePromptShowsWhenSdkReportsUpdate() {
        assertNull(find(start(), R.id.btn_update));

        BFYMethod.setTestUpdateType(ShowUpdateType.ShowUpdateTypeNormal);
        MainActivity main = start();
        assertNotNull(find(main, R.id.btn_update));
        find(main, R.id.iv_update_close).performClick();
        TestSupport.idle();
        assertNull(find(main, R.id.btn_update));
    }

    /** Without location permission the prompt shows; with it the city is looked up and stored. */
    @Test
    public void locationPromptWhenPermissionMissingElseCityStored() {
        MainActivity denied = start();
        find(denied, R.id.tv_location_cancel).performClick();
        assertEquals("没有定位权限无法看到好看的背景哦", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(39.9);
        location.setLongitude(116.4);
        shadowOf(manager).simulateLocation(location);
        MainActivity granted = start();
        assertNull(find(granted, R.id.tv_location_setting));
        assertTrue(TestSupport.waitFor(() -> "北京市".equals(PrefsUtil.getString("city", null))));
    }

    /** An order the pay SDK reports paid at the home start shows the became-pro dialog. */
    @Test
    public void paidOrderShowsBecameProDialog() {
        assertNull(find(start(), R.id.ll_use_at_once));

        PayUtil.setTestAnswerPaid(true);
        MainActivity main = start();
        assertNotNull(find(main, R.id.ll_use_at_once));
        assertTrue(PrefsUtil.getBoolean("isPro", false));
    }
}
