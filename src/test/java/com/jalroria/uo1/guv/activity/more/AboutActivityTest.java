/*
 * Checks the about screen: the version label, the toast replies of the update and privacy rows,
 * the rows that start AttentionActivity and ContactUsActivity, and the back icon that finishes a
 * page. Taps go through TestSupport.tap, and started activities are read back from the Robolectric
 * shadow instead of being launched.
 */
package com.jalroria.uo1.guv.activity.more;

import static com.jalroria.uo1.guv.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The about page: version, update check, its rows and the back of the text pages it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void showsVersionChecksUpdateAndOpensRows() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The label joins two version values with a slash after the word Version.
        assertEquals("Version 1.0.0/1.0.0", about.tvVersionCode.getText().toString());

        tap(about.findViewById(R.id.push_update));
        // The update row answers with a toast instead of opening anything, and so does the privacy
        // row below.
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
        tap(about.findViewById(R.id.push_privacy));
        assertEquals("本版本无法打开该网页", ShadowToast.getTextOfLatestToast());

        tap(about.findViewById(R.id.push_attention));
        assertEquals(AttentionActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        tap(about.findViewById(R.id.push_contact));
        assertEquals(ContactUsActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // ContactUsActivity is built on its own rather than from the captured intent, because only
        // its back icon is under test.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        tap(contact.findViewById(R.id.pop_icon));
        assertTrue(contact.isFinishing());
        tap(about.findViewById(R.id.pop_icon));
        assertTrue(about.isFinishing());
    }
}
