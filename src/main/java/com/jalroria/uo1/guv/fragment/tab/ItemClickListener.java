package com.jalroria.uo1.guv.fragment.tab;

import com.jalroria.uo1.guv.tool.CustomView.SwipeFlingAdapterView;

/**
 * Keeps the callback that registered it, reaching the fragment through it.
 */
public class ItemClickListener implements SwipeFlingAdapterView.OnItemClickListener {
    public final RandomPoetryCallback callback;

    public ItemClickListener(RandomPoetryCallback callback) {
        this.callback = callback;
    }
}
