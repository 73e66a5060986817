/*
 * Runs a keyword search in two asynchronous steps: it fetches a server timestamp, then signs the
 * parameters with it and sends the search through MyAPIFunction on an io thread. Each outcome
 * reaches the caller through SearchResultCallback on the activity's UI thread: a timestamp
 * failure, a code other than 1000 or a request error calls onFaild, and code 1000 calls onSuccess
 * with the data.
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

/**
 * 接口：搜索诗词 (poems whose title or content holds the keyword)
 */
public class SearchNetApi {

    public static void searchResult(BaseActivity activity, String keyword, String size, String searchModel, SearchResultCallback searchResultCallback) {
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String timeStamp) {
                // Without a timestamp no sign can be made, so the search is never sent.
                if (!isSuccess) {
                    activity.runOnUiThread(() -> searchResultCallback.onFaild());
                    return;
                }
                String appId = BFYConfig.getStaticticalAppid();
                String key = BFYConfig.getStatisticalAppSecret();
                // signed like SearchAuthorNetApi: searchModel is sent but not signed
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("appId", appId);
                hashMap.put("appSecret", key);
                hashMap.put("timeStamp", timeStamp);
                hashMap.put("keyword", keyword);
                hashMap.put("size", size);
                String sign = BFYRequest.getSign(hashMap);
                // The sent values must equal the signed ones, or the sign would not match them.
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("timeStamp", timeStamp);
                map.put("searchModel", searchModel);
                map.put("keyword", keyword);
                map.put("size", size);
                map.put("sign", sign);
                // subscribeOn moves the call to an io thread and no observeOn follows, so results
                // arrive off the UI thread and each branch below switches back with runOnUiThread.
                MyRxService.createApi(MyAPIFunction.class)
                        .getSearchResult(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity<ArrayList<SearchBean>>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<SearchBean>> value) {
                                activity.runOnUiThread(() -> {
                                    // 1000 is the only success code; any other code reports
                                    // failure and passes no data.
                                    if (value.getCode().equals("1000")) {
                                        searchResultCallback.onSuccess(value.getData());
                                    } else {
                                        searchResultCallback.onFaild();
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network and parse errors alike end in onFaild, without the
                                // cause.
                                activity.runOnUiThread(() -> searchResultCallback.onFaild());
                            }

                            // Nothing happens on completion, because onNext has already reported
                            // the result.
                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
    }

    /**
     * Both methods always run on the activity's UI thread.
     */
    public interface SearchResultCallback {
        void onSuccess(ArrayList<SearchBean> data);

        void onFaild();
    }
}
