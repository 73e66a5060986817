/*
 * Shows the about screen with version and app name text and a row of entries. The entries open the
 * notice or contact screens, load the privacy or user terms pages, check for an update or close
 * the screen. Taps reach onClick through the view bindings, and onClick tells them apart by view
 * id. The update entry asks the library for the update type and, unless it reports none, opens
 * showUpdateDialog in its non-forced form.
 */
package com.jalroria.uo1.guv.activity.more;

import static com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy;
import static com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;

import app.AppConfig;
import app.setting.listener.AboutAnimator;

import core.util.ToastUtil;

import ui.layer.core.PopupDialog;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;
    @BindView(R.id.tv_app_name)
    public TextView tvAppName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Text reads "Version ", then the app version, a slash, and whatever getRelyVersion
        // returns for AppConfig.relyVersion.
        tvVersionCode.setText("Version "+ BFYConfig.getAppVersion()+"/"+ BFYMethod.getRelyVersion(AppConfig.relyVersion));
        tvAppName.setText(g.c.a.a.a.c());
    }

    @OnClick({R.id.pop_icon, R.id.push_attention, R.id.push_contact, R.id.push_privacy, R.id.push_termsofuse, R.id.push_update})
    public void onClick(View view) {
        // Returns before any navigation when isFastClick reports true, so a double tap cannot
        // start two screens or two update checks.
        if (isFastClick()) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.push_attention://注意事项
                intent = new Intent(this, AttentionActivity.class);
                startActivity(intent);
                break;
            case R.id.push_contact://联系我们
                intent = new Intent(this, ContactUsActivity.class);
                startActivity(intent);
                break;
            case R.id.push_privacy://隐私政策
                BFYMethod.openUrl(AboutActivity.this, UrlTypePrivacy, R.mipmap.ic_back, R.color.color_000000_100);
                break;
            case R.id.push_termsofuse://使用条款
                BFYMethod.openUrl(AboutActivity.this, UrlTypeUserAgreement, R.mipmap.ic_back, R.color.color_000000_100);
                break;
            case R.id.push_update://更新
                // The answer arrives in a callback. Only ShowUpdateTypeNone gives the toast; every
                // other type opens the dialog with isForce false, so the close icon stays visible.
                BFYMethod.getUpdateType(false, true, new BFYMethodListener.GetUpdateResult() {
                    @Override
                    public void onResult(ShowUpdateType type) {
                        if (type == ShowUpdateType.ShowUpdateTypeNone) {
                            ToastUtil.showLong("当前已是最新版本！");
                        } else {
                            showUpdateDialog(AboutActivity.this, false);
                        }
                    }
                });
                break;
            case R.id.pop_icon://返回
                finish();
                break;
        }

    }

    /**
     * The popup ignores outside touches and back presses. With isForce true the close icon is
     * hidden and its click does nothing, which leaves the update button as the only control wired
     * here. With isForce false the close icon dismisses the popup.
     */
    public static void showUpdateDialog(AboutActivity activity, boolean isForce) {
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_update);
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new AboutAnimator(activity));
        dialog.setDataBinder(holder -> {
            ((ImageView) holder.getView(R.id.iv_update_close)).setVisibility(isForce ? View.GONE : View.VISIBLE);
        });
        dialog.setOnClick(R.id.iv_update_close, (holder, view) -> {
            if (!isForce) {
                holder.dismiss();
            }
        });
        // The update button starts updateApk for the activity and is registered to dismiss the
        // popup as well.
        dialog.setOnClickToDismiss(R.id.btn_update, (holder, view) -> BFYMethod.updateApk(activity));
        dialog.show();
    }

}
