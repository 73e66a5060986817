/*
 * Handles a tap on one row of FontStyleAdapter. Normally it moves the selection to the tapped
 * font. When the "isPro" preference is false and BFYMethod.isShowAd() returns true, it instead
 * sends the tap to BuyVipActivity. It changes the adapter's shared fonts list and selectedPosition
 * directly, so those fields must still hold the state the adapter last bound.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;
import com.jalroria.uo1.guv.bean.SelectFontBean;

import common.util.EventUtil;
import app.util.PrefsUtil;

public class FontClickListener implements View.OnClickListener{
    public final FontStyleAdapter adapter;
    public final SelectFontBean font;
    public final FontStyleAdapter.FontViewHolder holder;
    public final int position;

    public FontClickListener(FontStyleAdapter adapter, SelectFontBean font, FontStyleAdapter.FontViewHolder holder, int position) {
        this.adapter = adapter;
        this.font = font;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!PrefsUtil.getBoolean("isPro", false) &&
                BFYMethod.isShowAd()) {
            // In this branch row 0 is forced back to the selected status, and no rebind is
            // requested. A tap on row 0 then returns here, so only taps on other rows open the
            // purchase screen.
            adapter.fonts.get(0).setStatu(1);
            adapter.selectedPosition = position;
            if (adapter.selectedPosition == 0) return;
            EventUtil.onEvent(adapter.context, "012_1.0.0_paid4");
            // The purchase screen is started for a result, which returns to the host activity
            // under request code 289 with the tapped row in the "fontPosition" extra. The context
            // must be an Activity for this cast.
            Intent intent = new Intent(adapter.context, BuyVipActivity.class);
            intent.putExtra("type", "font");
            intent.putExtra("fontPosition", position);
            ((Activity) adapter.context).startActivityForResult(intent, 289);
            // Only these two hosts have their dialog dismissed; any other Activity context keeps
            // its dialog open.
            if (adapter.context instanceof PoetryDetailActivity) {
                ((PoetryDetailActivity) adapter.context).confirmDialog.dismiss();
            } else if (adapter.context instanceof ReadSettingActivity) {
                ((ReadSettingActivity) adapter.context).fontDialog.dismiss();
            }
        } else {
            // This must run before selectedPosition is reassigned below, because it clears the
            // previously selected row. Tapping the already selected row clears the same entry and
            // then sets it again, so that row stays selected.
            adapter.fonts.get(adapter.selectedPosition).setStatu(0);
            font.setStatu(1);
            holder.fontName.setBackgroundResource(R.mipmap.ic_selected_font);
            holder.fontName.setTextColor(ContextCompat.getColor(adapter.context, R.color.color_000000_100));
            // The full rebind restyles every row from its status, which replaces the direct
            // styling applied to this holder just above.
            adapter.notifyDataSetChanged();
            adapter.selectedPosition = position;

        }
    }
}
