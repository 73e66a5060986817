/*
 * Fills a vertical RecyclerView with LibAuthorBean rows fetched by TypeNetApi.typeResult. initData
 * sets the layout manager first and then starts the request. Only a success callback with a
 * non-empty list stores authors and attaches a LibAuthorAdapter, so before that, and after an
 * empty or failed result, the list shows nothing.
 */
package com.jalroria.uo1.guv.fragment.tab.lib;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.LibAuthorBean;
import com.jalroria.uo1.guv.netApi.TypeNetApi;

import app.ui.library.LibAuthorAdapter;
import app.core.module.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LibAuthorFragment extends BaseFragment {
    @BindView(R.id.rv_lib_author)
    public RecyclerView rvLibAuthor;
    public List<LibAuthorBean> authors;
    public LibAuthorAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lib_author;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLibAuthor.setLayoutManager(layoutManager);
        // The host must be a BaseActivity or the cast throws ClassCastException; LibTypeFragment
        // makes the same call with "0" as the first argument instead of "1".
        TypeNetApi.typeResult((BaseActivity) requireActivity(), "1", "8", "999", "", new TypeNetApi.TypeResultCallback() {
            @Override
            public void onSuccess(ArrayList<LibAuthorBean> authorBeans) {
                if (authorBeans.size() > 0) {
                    authors = authorBeans;
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the result arrives; each success builds a new adapter over the returned
                    // list.
                    adapter = new LibAuthorAdapter(authors, requireActivity());
                    rvLibAuthor.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild() {}
        });
    }
}
