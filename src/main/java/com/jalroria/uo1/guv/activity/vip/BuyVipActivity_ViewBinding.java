/*
 * Finds the old-price text, the current-price text and the benefits RecyclerView by id and stores
 * them in the matching fields of BuyVipActivity, then nulls them in unbind. A missing id or a
 * wrong view type makes findRequiredViewAsType throw. A second call to unbind throws
 * IllegalStateException.
 */
package com.jalroria.uo1.guv.activity.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalroria.uo1.guv.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  public BuyVipActivity target;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target, View source) {
    this.target = target;

    target.tv_OldMoney = Utils.findRequiredViewAsType(source, R.id.tv_ad_info_1, "field 'tv_OldMoney'", TextView.class);
    target.tvNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'tvNowMoney'", TextView.class);
    target.rvVipIntroduce = Utils.findRequiredViewAsType(source, R.id.rv_buy_vip_introduce, "field 'rvVipIntroduce'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the activity is released even if a later line throws.
    this.target = null;

    target.tv_OldMoney = null;
    target.tvNowMoney = null;
    target.rvVipIntroduce = null;
  }
}
