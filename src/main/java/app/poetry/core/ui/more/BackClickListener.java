package app.poetry.core.ui.more;

import android.view.View;

import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.libmore.MoreShowActivity;

/**
 * Back on the "more" list page: closes it, ignoring a tap that follows too quickly on another.
 */
public class BackClickListener implements View.OnClickListener {
    public final MoreShowActivity activity;

    public BackClickListener(MoreShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        activity.finish();
    }
}
