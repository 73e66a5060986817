/*
 * Reading settings screen with a brightness seek bar, sample text shown in the chosen font, and a
 * popup for picking one of six fonts. initView attaches the listener objects and fills fontList,
 * and onResume reads the system brightness into the bar, reapplies the stored font and rebuilds
 * the list. The font popup is kept in fontDialog so onActivityResult can show it again. The same
 * handler applies the bar's level once write-settings permission returns. Brightness moves between
 * the system's 0..255 scale and the bar's 0..100 scale using integer arithmetic both ways.
 */
package com.jalroria.uo1.guv.activity.more;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.SelectFontBean;

import app.adapter.FontStyleAdapter;
import app.setting.listener.BrightnessPermissionClick;
import app.setting.listener.BrightnessSeekListener;
import app.setting.listener.CloseClick;
import app.setting.listener.FontCancelClick;
import app.setting.listener.FontListInit;
import app.setting.listener.FontSelectClick;
import app.setting.listener.ReadSettingActionClick;
import app.setting.listener.ReadSettingAnimator;
import app.util.PrefsUtil;

import core.util.ToastUtil;

import common.util.EventUtil;

import java.util.ArrayList;
import java.util.List;

import ui.layer.core.PopupDialog;

public class ReadSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_select_font)
    public LinearLayout llSelectFont;
    //字体样式
    @BindView(R.id.tv_font_style_name)
    public TextView tvFontStyleName;
    @BindView(R.id.example_title)
    public TextView tvTitle;
    @BindView(R.id.example_author)
    public TextView tvAuthor;
    @BindView(R.id.example_content)
    public TextView tvContent;
    @BindView(R.id.seek_bar)
    public AppCompatSeekBar seekBar;

    /**
     * Filled by loadFontList, which only appends. Callers clear it first when reloading, otherwise
     * each reload would add six more entries.
     */
    public List<SelectFontBean> fontList = new ArrayList<>();
    /**
     * Null until showFontDialog runs; onActivityResult checks for null before reshowing it.
     */
    public PopupDialog fontDialog;
    public FontStyleAdapter fontAdapter;

    /**
     * Takes the activity so the listener objects can reach its fields, and stores the new popup in
     * fontDialog, replacing any earlier one. The popup ignores outside touches and back presses
     * and sits at the bottom. Cancel is registered to dismiss it, while the define button is
     * handled entirely by FontSelectClick.
     */
    public static void showFontDialog(ReadSettingActivity activity) {
        PopupDialog dialog = new PopupDialog(activity);
        activity.fontDialog = dialog;
        dialog.setContentView(R.layout.dialog_select_font);
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new ReadSettingAnimator(activity));
        dialog.setDataBinder(new FontListInit(activity));
        dialog.setOnClickToDismiss(R.id.cancel, new FontCancelClick(activity));
        dialog.setOnClick(R.id.define, new FontSelectClick(activity));
        dialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView(Bundle savedInstanceState) {
        llSelectFont.setOnClickListener(new ReadSettingActionClick(this));
        ivBack.setOnClickListener(new CloseClick(this));
        // Loaded once here; onResume reloads only after clearing, which keeps the count at six.
        loadFontList();
        // With a maximum of 100 the progress is a percentage, matching the *100/255 and *255/100
        // conversions elsewhere.
        seekBar.setMax(100);//设置最大进度
        seekBar.setOnClickListener(new BrightnessPermissionClick(this));
        seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ContentResolver resolver = this.getContentResolver();
        // Stays 0 if the setting cannot be read, so the bar then shows 0.
        int currentBrightness = 0;
        try {
            currentBrightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("linming", "currentBrightness: " + currentBrightness);
        // Integer division truncates: a system value of 128 gives 12800/255 = 50, and 255 gives
        // 100.
        int value = (currentBrightness * 100 / 255);
        Log.d("linming", "setValue: " + value);
        seekBar.setProgress(value);

        EventUtil.applyFont(this, tvTitle, tvAuthor, tvContent);
        // Falls back to the default font name when nothing is stored under fontStyle.
        tvFontStyleName.setText(PrefsUtil.getString("fontStyle", "默认体"));
        // Reloads only when the list already has entries, that is after initView filled it;
        // clearing first keeps six items rather than twelve.
        if (fontList != null && fontList.size() > 0) {
            //字体列表初始化
            fontList.clear();
            loadFontList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_setting;
    }

    /**
     * Both branches build the same six font names in the same order. When the isPro preference is
     * set or the library reports ads off, no status is set. Otherwise every font but the first
     * gets status 2.
     */
    public final void loadFontList() {
        if (PrefsUtil.getBoolean("isPro", false) || !BFYMethod.isShowAd()) {
            //去广告或开关
            SelectFontBean f1 = new SelectFontBean();
            f1.setFontName("默认体");
            fontList.add(f1);
            SelectFontBean f2 = new SelectFontBean();
            f2.setFontName("标题体");
            fontList.add(f2);
            SelectFontBean f3 = new SelectFontBean();
            f3.setFontName("好身体");
            fontList.add(f3);
            SelectFontBean f4 = new SelectFontBean();
            f4.setFontName("快乐体");
            fontList.add(f4);
            SelectFontBean f5 = new SelectFontBean();
            f5.setFontName("文艺体");
            fontList.add(f5);
            SelectFontBean f6 = new SelectFontBean();
            f6.setFontName("竹石体");
            fontList.add(f6);
        } else {
            //要广告
            SelectFontBean f1 = new SelectFontBean();
            f1.setFontName("默认体");
            fontList.add(f1);
            SelectFontBean f2 = new SelectFontBean();
            f2.setFontName("标题体");
            f2.setStatu(2);
            fontList.add(f2);
            SelectFontBean f3 = new SelectFontBean();
            f3.setFontName("好身体");
            f3.setStatu(2);
            fontList.add(f3);
            SelectFontBean f4 = new SelectFontBean();
            f4.setFontName("快乐体");
            f4.setStatu(2);
            fontList.add(f4);
            SelectFontBean f5 = new SelectFontBean();
            f5.setFontName("文艺体");
            f5.setStatu(2);
            fontList.add(f5);
            SelectFontBean f6 = new SelectFontBean();
            f6.setFontName("竹石体");
            f6.setStatu(2);
            fontList.add(f6);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 is acted on only on Android M and later, where write-settings permission
        // can be checked; on older versions nothing happens here.
        if (requestCode == 1002) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(ReadSettingActivity.this)) {
                    //有了写设置的权限
                    EventUtil.setWindowBrightness(ReadSettingActivity.this, seekBar.getProgress() * 255 / 100);
                    EventUtil.setSystemBrightness((Context) ReadSettingActivity.this, seekBar.getProgress() * 255 / 100);
                } else {
                    //没有权限，给与用户提示并且不调节亮度
                    ToastUtil.showShort("没有权限,无法调节亮度哦");
                }
            }
        }
        // For request 289, result code 1 leaves the popup closed; any other code reopens it if one
        // was created and is not already showing.
        if (requestCode == 289) {
            if (resultCode == 1) {
                return;
            }
            if (fontDialog != null && !fontDialog.isShowing()) {
                fontDialog.show();
            }
        }
    }

}
