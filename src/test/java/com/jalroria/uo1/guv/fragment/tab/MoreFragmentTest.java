/*
 * Checks the More tab of MainActivity: where each entry leads, the camera request before feedback,
 * and the VIP row once the user is VIP. Taps are made with TestSupport.tap, and the started
 * intents are read from the activity's shadow. Permission answers are fed straight into
 * MainActivity.onRequestPermissionsResult, because Robolectric shows no dialog. The test's steps
 * depend on each other's order: the camera is granted only after the denied path has been checked,
 * and the VIP flag is set last.
 */
package com.jalroria.uo1.guv.fragment.tab;

import static com.jalroria.uo1.guv.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The More tab of the main screen: each entry opens its page, the store's page or Android's share
 * sheet; feedback first asks for the camera, whose answer comes back through MainActivity; the VIP
 * row goes once the user is VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Before
    public void setUp() {
        // Runs before MainActivity is built, so the activity starts from what reset leaves.
        TestSupport.reset();
    }

    @Test
    public void eachEntryOpensItsPage() {
        // The controller is kept for the pause and resume that follow once the VIP flag is set.
        ActivityController<MainActivity> controller = TestSupport.mainOnTab(R.id.ll_tab_more);
        MainActivity main = controller.get();
        ShadowActivity shadow = shadowOf(main);
        MoreFragment more = main.moreFragment;
        assertEquals(View.VISIBLE, more.clVip.getVisibility());
        // BFYMethod.setShowMoreApp hides the "more apps" row.
        assertEquals(View.GONE, more.ll_MoreApps.getVisibility());
        assertEquals(View.GONE, more.bannerView.getVisibility());
        shadow.clearNextStartedActivities(); // drop what the start opened

        // entries and pages are paired by index: tapping entries[i] must start pages[i].
        View[] entries = {more.clVip, more.ll_Collect, more.ll_Excerpts, more.ll_Read, more.ll_About};
        Class<?>[] pages = {BuyVipActivity.class, CollectionActivity.class, ExcerptActivity.class,
                ReadSettingActivity.class, AboutActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(entries[i]);
            Intent started = shadow.getNextStartedActivity();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
            if (i == 0) {
                // Only the VIP entry, at index 0, is checked for the "setting" type extra.
                assertEquals("setting", started.getStringExtra("type"));
            }
        }

        tap(more.ll_Praise);
        // BFYMethod.score builds the store link from the package name.
        assertEquals("market://details?id=com.jalroria.uo1.guv", shadow.getNextStartedActivity().getDataString());
        tap(more.ll_Share);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT; its text is the app label,
        // which holds 古诗词.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("古诗词"));

        // Feedback without the camera asks for it (313) and opens nothing; the answer comes back
        // through MainActivity: denied says so, granted opens; with the camera held, it opens.
        ShadowToast.reset();
        tap(more.ll_Feedback);
        // MainActivity must answer request code 313, the code the feedback entry asks with.
        assertEquals(313, shadow.getLastRequestedPermission().requestCode);
        String[] camera = shadow.getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, camera[0]);
        // The toast was reset just before, so any toast here would have come from the tap itself.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The answer is handed to MainActivity as Android would hand it after the dialog, first
        // denied, then granted.
        main.onRequestPermissionsResult(313, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("该功能需要相机权限", ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(313, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        // Granted goes on to open the page, which ends in the toast that BFYMethod.openUrl shows.
        assertEquals("本版本无法打开该网页", ShadowToast.getTextOfLatestToast());
        // Clearing the toast makes the check below see only the toast of the next tap.
        ShadowToast.reset();
        // With the camera already granted, feedback opens at once, without a request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(more.ll_Feedback);
        assertEquals("本版本无法打开该网页", ShadowToast.getTextOfLatestToast());

        PreferenceUtil.put("isPro", true);
        // Pause then resume makes the fragment read the isPro flag again; a flag set without a
        // resume would leave the row showing.
        controller.pause().resume();
        assertEquals(View.GONE, more.clVip.getVisibility());
    }
}
