package com.jalroria.uo1.guv.fragment.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.collection.CollectionActivity;
import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;
import com.jalroria.uo1.guv.activity.main.MainActivity;
import com.jalroria.uo1.guv.activity.more.AboutActivity;
import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;

import android.content.Intent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The More tab of the main screen: each entry opens its page or answers with the SDK stand-in's
 * toast; feedback first asks for the camera; the VIP row goes once the user is VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Taps a view after the click guard's pause, as a person would. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachEntryOpensItsPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ShadowActivity shadow = shadowOf(main);
        tap(main.findViewById(R.id.ll_tab_more));
        MoreFragment more = main.moreFragment;
        assertEquals(View.VISIBLE, more.clVip.getVisibility());
        assertEquals(View.GONE, more.ll_MoreApps.getVisibility());
        assertEquals(View.GONE, more.bannerView.getVisibility());
        while (shadow.getNextStartedActivity() != null) {
            // drop what the start opened
        }

        View[] entries = {more.clVip, more.ll_Collect, more.ll_Excerpts, more.ll_Read, more.ll_About};
        Class<?>[] pages = {BuyVipActivity.class, CollectionActivity.class, ExcerptActivity.class,
                ReadSettingActivity.class, AboutActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(entries[i]);
            Intent started = shadow.getNextStartedActivity();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
            if (i == 0) {
                assertEquals("setting", started.getStringExtra("type"));
            }
        }

        tap(more.ll_Praise);
        assertEquals("本版本无法评分", ShadowToast.getTextOfLatestToast());
        tap(more.ll_Share);
        assertEquals("本版本无法分享应用", ShadowToast.getTextOfLatestToast());

        // Feedback without the camera asks for it (313) and opens nothing; with it, it opens.
        ShadowToast.reset();
        tap(more.ll_Feedback);
        assertEquals(313, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(more.ll_Feedback);
        assertEquals("本版本无法打开该网页", ShadowToast.getTextOfLatestToast());

        PreferenceUtil.put("isPro", true);
        controller.pause().resume();
        assertEquals(View.GONE, more.clVip.getVisibility());
    }
}
