package com.jalroria.uo1.guv.fragment.tab;

import com.jalroria.uo1.guv.tool.CustomView.SwipeFlingAdapterView;

import app.adapter.HomePoetryAdapter;

/**
 * Keeps the registering callback, and the adapter it was built with, for fling handling.
 */
public class FlingListener implements SwipeFlingAdapterView.OnFlingListener {
    public final RandomPoetryCallback callback;
    public final HomePoetryAdapter adapter;

    public FlingListener(RandomPoetryCallback callback, HomePoetryAdapter poetryAdapter) {
        this.callback = callback;
        this.adapter = poetryAdapter;
    }

    @Override
    public void onCardExit(Object dataObject) {
        // The flung card's poem leaves the list the adapter shows, so the next one comes on top.
        callback.homeFragment.poetryList.remove(dataObject);
        adapter.notifyDataSetChanged();
    }
}
