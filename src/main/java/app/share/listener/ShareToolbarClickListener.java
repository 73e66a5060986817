/*
 * Dispatches taps on the share screen's toolbar and picture options. Back finishes the activity.
 * Each picture option asks ShareActivity for storage permission with a type code: top_pic gives 0,
 * right_pic 1, top_pic_yuan 2. Save goes straight to the storage permission request for pro users
 * or when ads are off; otherwise it checks the three pictures first.
 */
package app.share.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.share.ShareActivity;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

import core.util.ToastUtil;
import app.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareToolbarClickListener implements BaseActivity.ClickListener {


    public final ShareActivity activity;

    public ShareToolbarClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps, as judged by BaseActivity.isFastClick, are dropped before any action
        // runs.
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back -> activity.finish();
            case R.id.top_pic -> ShareActivity.requestStoragePermissionByType(activity, 0);
            case R.id.top_pic_yuan -> ShareActivity.requestStoragePermissionByType(activity, 2);
            case R.id.right_pic -> ShareActivity.requestStoragePermissionByType(activity, 1);
            case R.id.tv_save_pic -> {
                // Either the "isPro" preference, defaulting to false, or BFYMethod.isShowAd()
                // returning false lets the image be saved without the picture check.
                if (PrefsUtil.getBoolean("isPro", false) || !BFYMethod.isShowAd()) {
                    ShareActivity.requestStoragePermission(activity);
                } else {
                    List<ImageView> pics = new ArrayList<>();
                    pics.add(activity.ivTopPic);
                    pics.add(activity.ivRightPic);
                    pics.add(activity.ivTopPicYuan);
                    // Saving with any visible picture requires VIP
                    boolean hasPic = false;
                    for (ImageView pic : pics) {
                        if (pic.getVisibility() == View.VISIBLE) {
                            hasPic = true;
                        }
                    }
                    if (hasPic) {
                        Intent intent = new Intent(activity, BuyVipActivity.class);
                        // BuyVipActivity's click and payment listeners read this "share" type to
                        // choose their analytics events.
                        intent.putExtra("type", "share");
                        activity.startActivity(intent);
                        // The toast tells the user that a VIP purchase is needed to turn on the
                        // picture-and-text feature.
                        ToastUtil.showShort("需要购买Vip才能开启图文功能哦");
                    } else {
                        ShareActivity.requestStoragePermission(activity);
                    }
                }
            }
        }
    }
}
