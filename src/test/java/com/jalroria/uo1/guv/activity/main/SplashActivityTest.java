/*
 * Drives the launch flow under Robolectric: a splash screen that starts MainActivity either after
 * SPLASH_DELAY on the paused main looper or at once when its skip view is clicked. It then checks
 * MainActivity's three bottom tabs, each of which shows its own fragment and hides the others. The
 * test starts from TestSupport.reset().
 */
package com.jalroria.uo1.guv.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Launcher → MainActivity on Home, after the delay or at once on skip; the tabs switch. */
    @Test
    public void launcherOpensMainOnHomeTab() {
        SplashActivity waiting = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main looper is paused, so the delayed start has not run yet and nothing has been
        // started right after setup.
        assertNull(shadowOf(waiting).getNextStartedActivity());
        // Advancing the looper clock by exactly SPLASH_DELAY runs the posted start of
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertEquals(MainActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());

        // A second, fresh splash is built so that the skip path is checked before its own delay
        // has passed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The start hook ran after binding (it wired the bound skip view) with the store open.
        assertNotNull(splash.realm);
        // Skipping starts MainActivity at once and finishes the splash, and the intent it sent is
        // reused to build MainActivity the way it is really launched.
        splash.skip_view.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.homeFragment.isVisible());
        // Before their tabs are tapped, the Library and More fragments are not added at all, not
        // merely hidden.
        assertFalse(main.libraryFragment.isAdded() || main.moreFragment.isAdded());
        main.findViewById(R.id.ll_tab_library).performClick();
        assertTrue(main.libraryFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        main.findViewById(R.id.ll_tab_more).performClick();
        // Going through More and back to Home leaves the other two fragments added but hidden
        // rather than removed.
        main.findViewById(R.id.ll_tab_home).performClick();
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.moreFragment.isHidden() && main.libraryFragment.isHidden());
    }
}
