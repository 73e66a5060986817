/*
 * Binds the reading-settings dialog of the poem detail page. It shows the current system
 * brightness on a seek bar and the saved font-style name, opens a font chooser dialog on tap, and
 * writes a new brightness when the user releases the bar. From Android 6.0 on, writing system
 * settings needs a special permission. Both a tap on the bar and a finished drag therefore check
 * that permission first, and if it is missing they send the user to a settings screen instead of
 * applying the change.
 */
package app.listener;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;

import app.util.PrefsUtil;
import common.util.EventUtil;
import core.util.RomUtil;
import core.util.ToastUtil;
import ui.layer.core.DialogCallbacks;
import ui.layer.core.PopupDialog;

public class FontBrightnessInitializer implements DialogCallbacks.DataBinder {
    private final PoetryDetailActivity activity;

    public FontBrightnessInitializer(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindData(PopupDialog holder) {
        // Both views are stored on the page rather than kept as locals, so they stay reachable
        // after binding returns.
        activity.tvFontStyleName = (TextView) holder.getView(R.id.tv_font_style_name);
        activity.brightnessSeekBar = (AppCompatSeekBar) holder.getView(R.id.seek_bar);
        LinearLayout ll_select_font = (LinearLayout) holder.getView(R.id.ll_select_font);
        ContentResolver resolver = activity.getContentResolver();
        // Stays 0 when the setting can't be read, so the bar then starts at the far left.
        int currentBrightness = 0;
        try {
            currentBrightness = Settings.System.getInt(resolver,
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("devlog", "currentBrightness: " + currentBrightness);
        // system brightness (0-255) to seek bar progress (0-100)
        int progress = (currentBrightness * 100 / 255);
        Log.d("devlog", "setValue: " + progress);
        // Integer division truncates. For example, a brightness of 128 gives 12800 / 255 = 50.
        activity.brightnessSeekBar.setProgress(progress);
        // Shows the name saved under "fontStyle", or the default label when nothing is saved.
        activity.tvFontStyleName.setText(
                PrefsUtil.getString("fontStyle", "默认体"));
        ll_select_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while an earlier font dialog is still showing, so only one is
                // open at a time.
                if (activity.confirmDialog != null && activity.confirmDialog.isShowing()) {
                    return;
                }
                EventUtil.onEvent(activity, "011_1.0.0_function8");
                PopupDialog dialog = new PopupDialog(activity);
                // Recorded on the page so that the guard above can see this dialog on the next
                // tap.
                activity.confirmDialog = dialog;
                dialog.setContentView(R.layout.dialog_select_font);
                dialog.setCancelableOnTouchOutside(true);
                dialog.setCancelableOnBack(false);
                dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
                dialog.setGravity(Gravity.BOTTOM);
                dialog.setAnimDuration(1000L);
                dialog.setAnimCreator(new PoetryAnimationProvider(activity));
                dialog.setDataBinder(new PoetryFontListInitializer(activity));
                // Cancel and define get separate listeners, and only cancel is registered through
                // setOnClickToDismiss.
                dialog.setOnClickToDismiss(R.id.cancel, new PoetryFontResetListener(activity));
                dialog.setOnClick(R.id.define, new PoetryFontClickListener(activity));
                dialog.show();
            }
        });
        activity.brightnessSeekBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the bar only checks the permission and never changes brightness.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
                    // On the ROM that RomUtil.isMeizu detects, a vendor-specific security intent
                    // is used instead of the standard action, and the method returns right after
                    // it.
                    if (RomUtil.isMeizu()) {
                        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra("packageName", activity.getPackageName());
                        // Request code 1002 marks this request when the result comes back to the
                        // page.
                        activity.startActivityForResult(intent, 1002);
                        ToastUtil.showLong("使用亮度调节请先允许修改系统设置");
                        return;
                    }
                    // Starting the standard write-settings screen is wrapped, so an exception
                    // there is printed instead of ending the tap.
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, 1002);
                        ToastUtil.showLong("使用亮度调节请先允许修改系统设置");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        activity.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same permission flow as a tap. Without permission, the value from the drag is
                // dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
                    if (RomUtil.isMeizu()) {
                        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra("packageName", activity.getPackageName());
                        activity.startActivityForResult(intent, 1002);
                        ToastUtil.showLong("使用亮度调节请先允许修改系统设置");
                        return;
                    }
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, 1002);
                        ToastUtil.showLong("使用亮度调节请先允许修改系统设置");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Progress is converted back to 0-255 with truncation. For example, 50 * 255 /
                    // 100 = 127, so a read-then-write can land one below the starting 128. The
                    // window brightness is set first, then the system value.
                    EventUtil.setWindowBrightness(activity, seekBar.getProgress()*255 / 100);
                    EventUtil.setSystemBrightness(activity, seekBar.getProgress() * 255 / 100);
                }
            }
        });
    }
}
