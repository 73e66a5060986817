/*
 * Runs a poem search for a keyword. searchAllPoetryResult gets a timestamp from BFYRequest and
 * signs appId, appSecret, timeStamp, keyword and size. It then calls getSearchResult on
 * poetry/info/search with those values plus searchModel, type and sign, parsing the reply as a
 * SearchBean list. The call runs on the io scheduler, and its outcome is posted to the activity's
 * UI thread through SearchResultCallback, with onSuccess only for code "1000".
 */
package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.SearchBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchAuthorAllPoetryNetApi {
    /**
     * 接口：搜索诗词
     */
    public static void searchAllPoetryResult(BaseActivity activity, String keyword, String size, String type, String searchModel, SearchResultCallback searchResultCallback) {
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String timeStamp) {
                // A failed timestamp ends in onFaild, the same as a failed request.
                if (!isSuccess) {
                    activity.runOnUiThread(() -> searchResultCallback.onFaild());
                    return;
                }
                String appId = BFYConfig.getStaticticalAppid();
                String key = BFYConfig.getStatisticalAppSecret();
                // The sign covers keyword and size but not searchModel or type, which are added
                // only to the sent map below.
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("appId", appId);
                hashMap.put("appSecret", key);
                hashMap.put("timeStamp", timeStamp);
                hashMap.put("keyword", keyword);
                hashMap.put("size", size);
                String sign = BFYRequest.getSign(hashMap);
                // appSecret is left out of this map, and the server gets sign in its place.
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("timeStamp", timeStamp);
                map.put("searchModel", searchModel);
                map.put("keyword", keyword);
                map.put("size", size);
                map.put("type", type);
                map.put("sign", sign);
                // getSearchResult and getSearchAuthorResult share the same path, so the method
                // chosen here is what makes Gson parse poem entries rather than author entries.
                MyRxService.createApi(MyAPIFunction.class)
                        .getSearchResult(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity<ArrayList<SearchBean>>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<SearchBean>> value) {
                                android.util.Log.d("tester", "onNext: " + value.getCode());
                                // Only code "1000" passes the list on. Any other code, for example
                                // "1001", calls onFaild and drops the data.
                                activity.runOnUiThread(() -> {
                                    if (value.getCode().equals("1000")) {
                                        searchResultCallback.onSuccess(value.getData());
                                    } else {
                                        searchResultCallback.onFaild();
                                    }
                                });
                            }

                            // Transport or Gson errors reach the callback only as onFaild; the
                            // exception is logged, not passed on.
                            @Override
                            public void onError(Throwable e) {
                                android.util.Log.d("tester", "onError: " + e.toString());
                                activity.runOnUiThread(() -> {
                                    searchResultCallback.onFaild();
                                });
                            }

                            // Retrofit emits one response, already handled in onNext, so
                            // completion does nothing.
                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
    }


    /**
     * Callbacks arrive on the UI thread through runOnUiThread.
     */
    public interface SearchResultCallback {
        void onSuccess(ArrayList<SearchBean> data);

        void onFaild();
    }
}
