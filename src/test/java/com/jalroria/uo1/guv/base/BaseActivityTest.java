/*
 * Checks BaseActivity.isFastClick, a static tap guard that remembers the last tap across calls.
 * While the main looper's clock stands still, a second call counts as fast. After the clock is
 * advanced by FAST_CLICK_DELAY, the next call counts as a fresh tap.
 */
package com.jalroria.uo1.guv.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalroria.uo1.guv.TestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** A second tap within FAST_CLICK_DELAY is fast; one after it is not. */
    @Test
    public void isFastClickGuardsTapsCloserThanTheDelay() {
        assertFalse(BaseActivity.isFastClick());
        assertTrue(BaseActivity.isFastClick());
        // Exactly FAST_CLICK_DELAY later is already enough for a tap to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseActivity.FAST_CLICK_DELAY));
        assertFalse(BaseActivity.isFastClick());
    }
}
