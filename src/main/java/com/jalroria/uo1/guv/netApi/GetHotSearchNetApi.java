/*
 * Loads the hot-search list, a list of plain strings, for a given size argument.
 * getHotSearchResult gets a timestamp from BFYRequest and signs appId, appSecret, timeStamp and
 * size. It then sends appId, timeStamp, size and sign as query parameters to poetry/hot/list
 * through the MyRxService proxy on an io thread. The outcome is posted to the activity's UI thread
 * and given to HotSearchResultCallback: the list on code "1000", onFaild otherwise.
 */
package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.base.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetHotSearchNetApi {
    /**
     * 接口：获取推荐列表
     */
    public static void getHotSearchResult(BaseActivity activity, String size, HotSearchResultCallback hotSearchResultCallback) {
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String timeStamp) {
                // A failed timestamp ends in onFaild, the same as a failed request.
                if (!isSuccess) {
                    activity.runOnUiThread(() -> hotSearchResultCallback.onFaild());
                    return;
                }
                String appId = BFYConfig.getStaticticalAppid();
                String key = BFYConfig.getStatisticalAppSecret();
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("appId", appId);
                hashMap.put("appSecret", key);
                hashMap.put("timeStamp", timeStamp);
                hashMap.put("size", size);
                String sign = BFYRequest.getSign(hashMap);
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("timeStamp", timeStamp);
                map.put("size", size);
                map.put("sign", sign);
                // Observer methods run on the io thread because there is no observeOn, so the
                // callback is never invoked from them directly.
                MyRxService.createApi(MyAPIFunction.class)
                        .getHotSearchResult(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity<ArrayList<String>>>() {

                            // No Disposable is kept, so the request cannot be cancelled from here.
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<String>> value) {
                                android.util.Log.d("tester", "onHotSearchNext: " + value.getCode());
                                // Success needs the code to equal "1000" exactly. "1000 " with a
                                // trailing space, or any other value, ends in onFaild.
                                activity.runOnUiThread(() -> {
                                    if (value.getCode().equals("1000")) {
                                        hotSearchResultCallback.onSuccess(value.getData());
                                    } else {
                                        hotSearchResultCallback.onFaild();
                                    }
                                });
                            }

                            // Network and parsing failures come here. The callback learns only
                            // that the request failed, and the error text goes to the debug log.
                            @Override
                            public void onError(Throwable e) {
                                android.util.Log.d("tester", "onError: " + e.toString());
                                activity.runOnUiThread(() -> {
                                    hotSearchResultCallback.onFaild();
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
     * Both methods run on the activity's UI thread, so an implementation can update views without
     * posting.
     */
    public interface HotSearchResultCallback {
        void onSuccess(ArrayList<String> data);

        void onFaild();
    }
}
