/*
 * Checks on click whether the app may write system settings. If it may not, it opens a screen
 * where the user can grant that right and shows a long toast explaining why brightness needs it.
 */
package app.setting.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;

import core.util.RomUtil;
import core.util.ToastUtil;

public class BrightnessPermissionClick implements android.view.View.OnClickListener {

    public final ReadSettingActivity activity;

    public BrightnessPermissionClick(ReadSettingActivity activity) {this.activity = activity;}

    @Override
    public void onClick(android.view.View v) {
        // Below Android M, or once the permission is granted, the click does nothing;
        // Settings.System.canWrite exists only from M on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
            // If RomUtil.isMeizu() is true, the vendor security screen opens instead of the standard page.
            if (RomUtil.isMeizu()) {
                //适配魅族系统
                Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("packageName", activity.getPackageName());
                // Request code 1002, the same one BrightnessSeekListener uses, brings the result
                // back to the activity's onActivityResult.
                activity.startActivityForResult(intent, 1002);
                ToastUtil.showLong("使用亮度调节请先允许修改系统设置");
            } else {
                //适配其他系统
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 1002);
                    ToastUtil.showLong("使用亮度调节请先允许修改系统设置");
                } catch (Exception e) {
                    // If starting the screen throws, for example ActivityNotFoundException, only
                    // the trace is printed and no toast appears.
                    e.printStackTrace();
                }
            }
        }
    }
}
