/*
 * Loads LibAuthorBean items through TypeNetApi.typeResult with "0" as first argument and lists
 * them vertically through LibTypeAdapter. The layout manager is set before the request. Only a
 * successful, non-empty result sets authors and attaches the adapter, so an empty or failed result
 * leaves the list blank.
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

import app.ui.library.LibTypeAdapter;
import app.core.module.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LibTypeFragment extends BaseFragment {
    @BindView(R.id.rv_lib_type)
    public RecyclerView rvLibType;
    public List<LibAuthorBean> authors;
    public LibTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lib_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLibType.setLayoutManager(layoutManager);
        // Casting to BaseActivity throws ClassCastException under any other host.
        TypeNetApi.typeResult((BaseActivity) requireActivity(), "0", "8", "999", "", new TypeNetApi.TypeResultCallback() {
            @Override
            public void onSuccess(ArrayList<LibAuthorBean> authorBeans) {
                if (authorBeans.size() > 0) {
                    authors = authorBeans;
                    // LibTypeAdapter takes the context first and the list second; requireActivity
                    // throws IllegalStateException if the fragment was detached before the
                    // callback ran.
                    adapter = new LibTypeAdapter(requireActivity(), authors);
                    rvLibType.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild() {}
        });
    }
}
