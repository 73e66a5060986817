/*
 * Applies brightness when the user releases the seek bar, setting both the window and the system
 * brightness from its progress. From Android M on, it first checks the write-settings permission.
 * If that is missing, it opens a grant screen with request code 1002 and stops without changing
 * brightness.
 */
package app.setting.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;

import common.util.EventUtil;

import core.util.RomUtil;
import core.util.ToastUtil;

public class BrightnessSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final ReadSettingActivity activity;

    public BrightnessSeekListener(ReadSettingActivity activity) {this.activity = activity;}

    /**
     * Brightness does not change while the bar is dragged; only the release in onStopTrackingTouch
     * acts.
     */
    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // 不处理进度变化事件
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
        // 不处理开始触摸事件
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(activity)) {
                if (RomUtil.isMeizu()) {
                    //适配魅族系统
                    Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.putExtra("packageName", activity.getPackageName());
                    activity.startActivityForResult(intent, 1002);
                    ToastUtil.showLong("使用亮度调节请先允许修改系统设置");
                    // Returning here means the current position is not applied, so the user must
                    // move the bar again after granting.
                    return;
                } else {
                    //适配其他系统
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, 1002);
                        ToastUtil.showLong("使用亮度调节请先允许修改系统设置");
                        return;
                    } catch (Exception e) {
                        // A failure to open the grant screen also ends the call without changing
                        // brightness.
                        e.printStackTrace();
                        return;
                    }
                }
            }
            Log.d("debugtag", "onProgressChanged: " + seekBar.getProgress());
        }
        // progress * 255 / 100 maps 0–100 onto 0–255 with integer division: 50 gives 12750 / 100 =
        // 127, and 100 gives 255. Below M this runs with no permission check.
        EventUtil.setWindowBrightness(activity, seekBar.getProgress() * 255 / 100);
        EventUtil.setSystemBrightness(activity, seekBar.getProgress() * 255 / 100);
    }
}
