/*
 * Handles taps on the author page. Rapid repeat taps are dropped before the view id is checked.
 * The back icon closes the page, and the description text opens the author description dialog
 * through the page's static helper. Any other id does nothing.
 */
package app.author.listener;

import android.view.View;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.detail.AuthorAllPoetryActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

public class AuthorActivityClickListener implements BaseActivity.ClickListener {
    private final AuthorAllPoetryActivity activity;

    public AuthorActivityClickListener(AuthorAllPoetryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.tv_author_des:
                AuthorAllPoetryActivity.showDescDialog(activity);
                break;
            default:
                break;
        }
    }
}
