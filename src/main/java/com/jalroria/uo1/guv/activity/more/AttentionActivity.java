/*
 * Shows a fixed notice screen from activity_attention; initView sets nothing up, and tapping the
 * back icon closes the screen.
 */
package com.jalroria.uo1.guv.activity.more;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;

public class AttentionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.pop_icon)
    public void onViewClicked(View view) {
        // Only pop_icon is bound to this handler, so the switch has a single case and any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.pop_icon:
                finish();
                break;
        }
    }

}
