/*
 * Shows one category screen. It reads title, parentPosition and type from the launching Intent and
 * shows the title in tvTitle when one is given. For type "0" or "1" it starts a category-list
 * request through TypeNetApi.typeResult, which hands its result to a MoreTypeResultCallback built
 * with this activity and the same type string. Here the list only gets a vertical layout manager,
 * and the back icon gets a BackClickListener.
 */
package com.jalroria.uo1.guv.libmore;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.netApi.TypeNetApi;

import app.ui.library.children.ChildAuthorAdapter;
import app.ui.library.children.ChildLibTypeAdapter;
import app.poetry.core.ui.more.BackClickListener;
import app.poetry.core.ui.more.MoreTypeResultCallback;

public class MoreShowActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.rv_more_detail)
    public RecyclerView MoreDetailRec;

    public String title;
    public int parentPosition = -1;
    public String type;
    public ChildAuthorAdapter adapter;
    public ChildLibTypeAdapter listAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            // Stays -1 when the Intent carries no parentPosition extra.
            parentPosition = intent.getIntExtra("parentPosition", -1);
            type = intent.getStringExtra("type");
            if (title != null) {
                tvTitle.setText(title);
            }
            // The null check comes first because switching on a null String throws
            // NullPointerException. Each case passes on the string it matched, so any type other
            // than "0" or "1" sends no request.
            if (type != null) {
                switch (type) {
                    case "0":
                        requestGetTypeData("0");
                        break;
                    case "1":
                        requestGetTypeData("1");
                        break;
                }
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        MoreDetailRec.setLayoutManager(linearLayoutManager);
        ivBack.setOnClickListener(new BackClickListener(this));
    }

    /**
     * 获取分类名录数据
     */
    private void requestGetTypeData(String hots) {
        MoreTypeResultCallback TypeListener = new MoreTypeResultCallback(this, hots);
        TypeNetApi.typeResult(this, hots, "999", "999", "", TypeListener);
    }

}
