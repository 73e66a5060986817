/*
 * Sets up the application. A static block fills settings on b once, when the class loads. onCreate
 * stores the instance, starts Realm and other SDKs, and passes BFYConfig the app's package data.
 * getResources and onConfigurationChanged keep the font scale at 1 whatever the system setting is.
 */
package com.jalroria.uo1.guv.application;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.qweather.sdk.view.HeConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.jalroria.uo1.guv.launch.LaunchTarget;

import g.c.a.a.s;
import g.l.a.b;
import g.l.a.c.a;
import g.l.a.i.d_2;

import io.realm.Realm;

import java.util.ArrayList;

public class app extends Application {

    /**
     * Null until onCreate runs.
     */
    public static app instance = null;
    public boolean hasInit = false;

    public synchronized static app getInstance() {
        return instance;
    }

    static {
        // Runs once when the class loads, so these settings exist before onCreate.
        b.b = d_2.SCALE;
        if (b.e == null) {
            // b.e is created only if it is null, so a value that is already set is kept.
            b.e = new a(1023410176, 1023410176);
        }

        b.a();
        // every listed view type gets the default policy
        d_2 defaultPolicy = b.b;
        // Clearing first leaves b.c holding exactly the eight names below.
        b.c.clear();
        ArrayList<String> viewNames = new ArrayList<>();
        viewNames.add("TextView");
        viewNames.add("Button");
        viewNames.add("ImageView");
        viewNames.add("ImageButton");
        viewNames.add("FrameLayout");
        viewNames.add("LinearLayout");
        viewNames.add("RelativeLayout");
        viewNames.add("androidx.constraintlayout.widget.ConstraintLayout");
        for (String viewName : viewNames) {
            // Each name maps to the value of b.b read after b.a() has run.
            b.c.put(viewName, defaultPolicy);
        }
        b config = b.a;
        d_2 policy = d_2.NONE;
        // b.f is set to d_2.NONE, apart from the value stored in b.c.
        b.f = policy;
        b sdk = b.a;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns this object for code that the later calls run.
        instance = this;
        // Realm must be initialised before any Realm instance is opened.
        Realm.init(this);
        CityCodeLoader.load(this);
        g.k.a.b.a.a(this, 1000L, LaunchTarget.class);

        String flavorName = g.c.a.a.a.c();
        String packageName = g.c.a.a.a.b().getPackageName();
        String usId = g.c.a.a.a.d();
        String versionPackageName = g.c.a.a.a.b().getPackageName();
        // Stays -1 when s.a returns true for the package name, or when the package is not found.
        int versionCode = -1;
        if (!s.a(versionPackageName)) {
            try {
                PackageInfo packageInfo = g.c.a.a.a.b().getPackageManager().getPackageInfo(versionPackageName, 0);
                if (packageInfo != null) {
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        String appKey = "YOUR_BFY_APP_ID";
        String secretKey = "YOUR_BFY_SECRET_KEY";
        // The version code is passed as a string, so a failed lookup sends "-1".
        BFYConfig.init(flavorName, packageName, appKey, secretKey, usId, String.valueOf(versionCode), this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        HeConfig.init("YOUR_QWEATHER_PUBLIC_ID", "YOUR_QWEATHER_KEY");

        HeConfig.switchToDevService();
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // For example, a system font scale of 1.3 fails this test, and the configuration is
        // replaced so that text renders at scale 1.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            // setToDefaults resets the whole new Configuration, which sets fontScale to 1.
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called only for its side effect of resetting the scale before super
        // handles the change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }
}
