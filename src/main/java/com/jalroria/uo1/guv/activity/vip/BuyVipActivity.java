/*
 * Shows the membership purchase screen. initData reads the launch extras, fills both prices from
 * remote config, sends taps on three ids to one BuyVipClickListener, and fills a four-column grid
 * with four benefit tiles. The two static helpers take the activity as a parameter. showProDialog
 * saves isPro as true and then shows a dialog that cannot be cancelled. restorePay hands PayUtil a
 * success listener that is bound to the activity.
 */
package com.jalroria.uo1.guv.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.jalroria.uo1.guv.R;
import app.adapter.IntroduceAdapter;
import app.vip.listener.BuyVipAnimationProvider;
import app.vip.listener.BuyVipClickListener;
import app.vip.listener.BuyVipConfirmListener;
import app.vip.listener.BuyVipPaySuccessListener;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.IntroduceBean;

import java.util.ArrayList;

import ui.layer.core.PopupDialog;

/**
 * 内购会员
 */
public class BuyVipActivity extends BaseActivity {
    /**
     * Filled with the view of this id by the generated BuyVipActivity_ViewBinding.
     */
    @BindView(R.id.rv_buy_vip_introduce)
    public RecyclerView rvVipIntroduce;
    /**
     * Taken from the "type" extra; it is null when the extra is absent.
     */
    public String type;
    /**
     * Stays -1 when no position was passed.
     */
    public int fontPosition = -1;
    @BindView(R.id.tv_ad_info_1)
    public TextView tv_OldMoney;
    @BindView(R.id.tv_now_money)
    public TextView tvNowMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // getIntExtra already returns -1 for a missing key, and the catch keeps -1 if reading the
        // extra throws.
        try {
            fontPosition = intent.getIntExtra("fontPosition", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both prices come from remote config, falling back to "40" and "16" when the keys are
        // missing. Only the old price is prefixed with text.
        tv_OldMoney.setText("·限时抢购-原价¥" + BFYConfig.getOtherParamsForKey("original_price", "40"));
        tvNowMoney.setText(BFYConfig.getOtherParamsForKey("money", "16"));
        // One BuyVipClickListener, given this activity, serves the buy, back and restore ids.
        addClickListener(new int[]{R.id.ll_buy, R.id.iv_back, R.id.tv_recovery_buy}, new BuyVipClickListener(this));

        // A span of 4 matches the four benefit beans below, so they fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        //设置layoutManager
        rvVipIntroduce.setLayoutManager(gridLayoutManager);
        // The order of the add calls below is the order in which the tiles appear in the grid.
        ArrayList<IntroduceBean> introduceBeans = new ArrayList<>();
        IntroduceBean introduceBean = new IntroduceBean("专属字体" , R.mipmap.ic_introduce_one);
        IntroduceBean introduceBean2 = new IntroduceBean("会员模版" , R.mipmap.ic_introduce_two);
        IntroduceBean introduceBean3 = new IntroduceBean("免广告" , R.mipmap.ic_introduce_three);
        IntroduceBean introduceBean4 = new IntroduceBean("抢先体验" , R.mipmap.ic_introduce_four);
        introduceBeans.add(introduceBean);
        introduceBeans.add(introduceBean2);
        introduceBeans.add(introduceBean3);
        introduceBeans.add(introduceBean4);
        IntroduceAdapter introduceListAdapter = new IntroduceAdapter(introduceBeans);
        rvVipIntroduce.setAdapter(introduceListAdapter);
    }

    /**
     * Only calls super; it adds no behaviour of its own.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static and takes the activity explicitly, so the listeners can call it with their stored
     * activity.
     */
    public static void showProDialog(BuyVipActivity activity) {
        // The flag is saved before the dialog is built, so it is already set while the dialog
        // shows.
        PreferenceUtil.put("isPro", true);
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_became_pro);
        // Together with the next line, this leaves the ll_use_at_once click as the only way to
        // close the dialog.
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.CENTER);
        // The show animation from BuyVipAnimationProvider runs for 1000 ms.
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new BuyVipAnimationProvider(activity));
        dialog.setOnClickToDismiss(R.id.ll_use_at_once, new BuyVipConfirmListener(activity));
        dialog.show();
    }

    public static void restorePay(BuyVipActivity activity) {
        // BuyVipPaySuccessListener, bound to the activity, receives the result of the restore.
        PayUtil.restorePay(activity, new BuyVipPaySuccessListener(activity));
    }
}
