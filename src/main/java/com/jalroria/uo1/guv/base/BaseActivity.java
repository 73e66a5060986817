package com.jalroria.uo1.guv.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import io.realm.Realm;

/**
 * Base of the app's activities: sets getLayoutId(), binds ButterKnife, opens the store, then runs
 * the start hooks initData, initViews and initView (each subclass overrides the one it uses); the
 * store is closed when the activity is destroyed.
 */
public abstract class BaseActivity extends BFYBaseActivity {

    /**
     * Taps closer together than this, in milliseconds, count as one.
     */
    public static final long FAST_CLICK_DELAY = 500;
    public static long lastClickTime = -FAST_CLICK_DELAY;

    public Realm realm;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        initData(savedInstanceState);
        initViews(savedInstanceState);
        initView(savedInstanceState);
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        realm.close();
    }

    /**
     * True for a tap that comes less than FAST_CLICK_DELAY after the previous one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_DELAY;
        lastClickTime = now;
        return fast;
    }

    /**
     * Attaches the listener to the view of each id.
     */
    public void addClickListener(int[] viewIds, ClickListener listener) {
        for (int viewId : viewIds) {
            findViewById(viewId).setOnClickListener(listener::onClick);
        }
    }

    /**
     * Does nothing: this build has no swipe-back gesture.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    public interface ClickListener {
        void onClick(View v);
    }
}
