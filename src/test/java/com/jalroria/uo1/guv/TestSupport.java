package com.jalroria.uo1.guv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalroria.uo1.guv.base.BaseActivity;

import butterknife.internal.DebouncingOnClickListener;

import i.b.p_2;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * What the tests share: the local server, a clean store and click guard, and waiting for answers
 * that come back from the server's threads to the main looper.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the local server (once) and empties the in-memory store and the click guards. A test
     * that ends right after a ButterKnife click leaves its debounce off (the looper that would turn
     * it on again is reset), so it is turned on here.
     */
    public static void reset() {
        LocalServer.start();
        new p_2().d.clear();
        BaseActivity.lastClickTime = -BaseActivity.FAST_CLICK_DELAY;
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
