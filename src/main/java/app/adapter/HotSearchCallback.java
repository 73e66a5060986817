/*
 * Implements the hot-search result callback with empty success and failure handlers, and does not
 * keep the adapter passed to its constructor.
 */
package app.adapter;

import com.jalroria.uo1.guv.netApi.SetHotSearchNetApi;

public class HotSearchCallback implements SetHotSearchNetApi.SetHotResultCallback {
    public HotSearchCallback(SearchResultAdapter searchResultAdapter) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFaild() {

    }
}
