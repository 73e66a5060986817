package app.main.listener;

import android.view.View;
import android.widget.ImageView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.main.MainActivity;

import o.a.a.g_2;
import o.a.a.v;

// 版本更新可见
public class UpdateCloseVisibility implements v.b {

    public final MainActivity activity;
    public final boolean hidden;

    public UpdateCloseVisibility(MainActivity activity, boolean hidden) {
        this.activity = activity;
        this.hidden = hidden;
    }

    @Override
    public void a(g_2 holder) {
        // The cast assumes the iv_update_close view in the holder's layout is an ImageView.
        ImageView ivUpdateClose = (ImageView) holder.c(R.id.iv_update_close);
        // GONE rather than INVISIBLE, so a hidden close icon takes no layout space.
        ivUpdateClose.setVisibility(this.hidden ? View.GONE : View.VISIBLE);
    }
}
