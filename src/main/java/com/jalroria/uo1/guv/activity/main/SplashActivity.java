package com.jalroria.uo1.guv.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;

/**
 * The launcher: shows the splash picture and opens MainActivity after SPLASH_DELAY, or at once on
 * skip. The splash-ad slot (container) stays empty, as ads show nothing.
 */
public class SplashActivity extends BaseActivity {

    public static final long SPLASH_DELAY = 1500;

    public ImageView ll_splash;
    public FrameLayout container;
    public TextView skip_view;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable openMain = this::openMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        skip_view.setOnClickListener(v -> openMain());
        handler.postDelayed(openMain, SPLASH_DELAY);
    }

    /**
     * Runs once: the delayed run is dropped when skip comes first.
     */
    public void openMain() {
        handler.removeCallbacks(openMain);
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }
}
