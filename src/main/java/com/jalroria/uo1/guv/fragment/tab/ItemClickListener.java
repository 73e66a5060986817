/*
 * Opens the detail page of a tapped poem card, reaching the fragment through the
 * RandomPoetryCallback that attached this listener.
 */
package com.jalroria.uo1.guv.fragment.tab;

import android.content.Intent;
import android.os.Bundle;

import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.bean.RandomPoetryBean;
import com.jalroria.uo1.guv.tool.CustomView.SwipeFlingAdapterView;

public class ItemClickListener implements SwipeFlingAdapterView.OnItemClickListener {
    public final RandomPoetryCallback callback;

    public ItemClickListener(RandomPoetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClicked(int itemPosition, Object dataObject) {
        // A tapped card opens that poem's page, the id passed as a string extra.
        Intent intent = new Intent(callback.homeFragment.requireActivity(), PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because the adapter's items come from the RandomPoetryBean list that
        // RandomPoetryCallback receives.
        bundle.putString("id", ((RandomPoetryBean) dataObject).getId());
        intent.putExtras(bundle);
        callback.homeFragment.startActivity(intent);
    }
}
