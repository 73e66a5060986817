/*
 * Searches authors by keyword. searchAuthorResult gets a timestamp from BFYRequest and signs
 * appId, appSecret, timeStamp, keyword and size. It sends those values (without appSecret) plus
 * searchModel and sign to poetry/info/search through getSearchAuthorResult, which parses the reply
 * as SearchAuthorBean entries. The call runs on the io scheduler. The outcome is posted to the
 * activity's UI thread via SearchAuthorResultCallback, with the list on code "1000" and onFaild
 * otherwise.
 */
package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.SearchAuthorBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchAuthorNetApi {
    /**
     * 接口：搜索作者
     */

    public static void searchAuthorResult(BaseActivity activity, String keyword, String size, String searchModel, SearchAuthorResultCallback searchAuthorResultCallback) {
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String timeStamp) {
                // A failed timestamp ends in onFaild, the same as a failed request.
                if (!isSuccess) {
                    activity.runOnUiThread(() -> searchAuthorResultCallback.onFaild());
                    return;
                }
                String appId = BFYConfig.getStaticticalAppid();
                String key = BFYConfig.getStatisticalAppSecret();
                // searchModel is not in the signing map. Only keyword and size, together with the
                // app id, secret and timestamp, make up the sign.
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("appId", appId);
                hashMap.put("appSecret", key);
                hashMap.put("timeStamp", timeStamp);
                hashMap.put("keyword", keyword);
                hashMap.put("size", size);
                String sign = BFYRequest.getSign(hashMap);
                // Unlike the poem search, no type parameter is sent here.
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("timeStamp", timeStamp);
                map.put("searchModel", searchModel);
                map.put("keyword", keyword);
                map.put("size", size);
                map.put("sign", sign);
                // The path is shared with the poem search, so choosing getSearchAuthorResult is
                // what selects the SearchAuthorBean element type for Gson.
                MyRxService.createApi(MyAPIFunction.class)
                        .getSearchAuthorResult(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity<ArrayList<SearchAuthorBean>>>() {

                            // The Disposable is ignored, so a request in flight runs to its end.
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<SearchAuthorBean>> value) {
                                android.util.Log.d("tester", "onNext: " + value.getCode());
                                // Posting first and checking inside the lambda keeps both callback
                                // branches on the UI thread. The list is passed on only for
                                // "1000".
                                activity.runOnUiThread(() -> {
                                    if (value.getCode().equals("1000")) {
                                        searchAuthorResultCallback.onSuccess(value.getData());
                                    } else {
                                        searchAuthorResultCallback.onFaild();
                                    }
                                });
                            }

                            // Network and parse errors surface only as onFaild, and the detail
                            // stays in the debug log.
                            @Override
                            public void onError(Throwable e) {
                                android.util.Log.d("tester", "onError: " + e.toString());
                                activity.runOnUiThread(() -> {
                                    searchAuthorResultCallback.onFaild();
                                });
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
    }


    /**
     * Both methods are invoked on the UI thread.
     */
    public interface SearchAuthorResultCallback {
        void onSuccess(ArrayList<SearchAuthorBean> data);

        void onFaild();
    }
}
