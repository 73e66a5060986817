/*
 * Lists one author's poems in a vertical RecyclerView, taking the author's name, id and libType
 * from the launching intent. libType decides whether the author-description link is shown, the
 * name goes into the header, and poem loading is handed to AuthorPoetryLoader a moment later.
 * Clicks on back and on the description link go to AuthorActivityClickListener, which can open the
 * description popup built by showDescDialog.
 */
package com.jalroria.uo1.guv.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.SearchBean;

import app.author.listener.AuthorActivityClickListener;
import app.author.listener.AuthorDialogAnimator;
import app.author.listener.AuthorInfoLoader;
import app.author.listener.AuthorPoetryLoader;
import app.adapter.AuthorPoetryAdapter;

import ui.layer.core.PopupDialog;

import java.util.ArrayList;

public class AuthorAllPoetryActivity extends BaseActivity {

    @BindView(R.id.rv_author_all_poetry)
    public RecyclerView AllPoetryRec;
    @BindView(R.id.tv_author_name)
    public TextView tvAuthorName;
    @BindView(R.id.tv_author_des)
    public TextView tvAuthorDes;

    public AuthorPoetryAdapter adapter;
    public String authorId, authorName, authorNote;
    /**
     * Stays -1 when the intent carries no libType, and then initData leaves tvAuthorDes as the
     * layout defines it.
     */
    public int libType = -1;

    public ArrayList<SearchBean> searchResults = new ArrayList<>();

    /**
     * The popup is centred and ignores outside taps and the back key, so only the iv_close view
     * dismisses it; AuthorInfoLoader fills its content and AuthorDialogAnimator drives the 1000 ms
     * animation.
     */
    public static void showDescDialog(AuthorAllPoetryActivity activity) {
        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_author_des);
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new AuthorDialogAnimator(activity));
        dialog.setOnClickToDismiss(R.id.iv_close);
        dialog.setDataBinder(new AuthorInfoLoader(activity));
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_all_poetry;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        AllPoetryRec.setLayoutManager(layoutManager);

        Intent intent = getIntent();
        // With no intent nothing is read or loaded, yet the click listeners below are still
        // registered.
        if ((intent != null)) {
            authorName = intent.getStringExtra("authorName");
            authorId = intent.getStringExtra("id");
            try {
                libType = intent.getIntExtra("libType", -1);
                // Only 0 and 1 change visibility: 0 hides the description link but keeps its space
                // in the layout, and 1 shows it.
                if (libType == 0) {
                    tvAuthorDes.setVisibility(View.INVISIBLE);
                } else if (libType == 1) {
                    tvAuthorDes.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d("jdoe", new StringBuilder().append("id: ").append(authorId).toString());
            Log.d("jdoe", "libType: " + libType);
            tvAuthorName.setText(authorName);
            // The loader is given this activity and runs on the main thread about 200 ms after
            // initData.
            new Handler().postDelayed(new AuthorPoetryLoader(this), 200);
        }

        int[] clickIds = new int[]{R.id.iv_back, R.id.tv_author_des};
        addClickListener(clickIds, new AuthorActivityClickListener(this));
    }

}
