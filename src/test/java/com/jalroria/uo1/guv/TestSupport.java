package com.jalroria.uo1.guv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.activity.main.MainActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

import butterknife.internal.DebouncingOnClickListener;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests share: the local server, a clean store and click guard, and waiting for answers
 * that come back from the server's threads to the main looper.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the local server (once), empties the in-memory store, resets the click guards and sets
     * the SDK stand-ins' test answers back to unpaid and no update. A test that ends right after a
     * ButterKnife click leaves its debounce off (the looper that would turn it on again is reset),
     * so it is turned on here.
     */
    public static void reset() {
        LocalServer.start();
        new Realm().sharedRealm.clear();
        PayUtil.setTestAnswerPaid(false);
        BFYMethod.setTestUpdateType(ShowUpdateType.ShowUpdateTypeNone);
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

    /** Runs the main looper one second on: past the click guard's pause and a dialog's animation. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps a view as a person would: after the click guard's pause, then lets it settle. */
    public static void tap(View view) {
        idle();
        view.performClick();
        idle();
    }

    /** A started MainActivity, switched to the tab with that id. */
    public static ActivityController<MainActivity> mainOnTab(int tabId) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(tabId).performClick();
        return main;
    }

    /** The poem's page opened as the home cards open it, once the poem has come from the server. */
    public static PoetryDetailActivity openPoem(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryDetailActivity.class).putExtra("id", id);
        PoetryDetailActivity page = Robolectric.buildActivity(PoetryDetailActivity.class, intent).setup().get();
        if (!waitFor(() -> page.detailBean != null)) {
            throw new AssertionError("poem " + id + " did not come");
        }
        return page;
    }

    /** The rows of that class in the in-memory store. */
    public static List<Object> stored(Class<?> type) {
        return new Realm().sharedRealm.getOrDefault(type, Collections.emptyList());
    }
}
