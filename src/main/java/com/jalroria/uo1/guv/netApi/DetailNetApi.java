/*
 * Fetches a single poem's detail by id. detailResult waits for a timestamp from BFYRequest, signs
 * a parameter map with the app id and secret, and calls the poetry/info/detail endpoint of the
 * MyRxService Retrofit proxy on an RxJava io thread. Results are posted to the given activity's UI
 * thread and reported through DetailResultCallback. onSuccess gets the data when the code is
 * "1000"; otherwise onFaild is called, which also covers a failed timestamp or a request error.
 */
package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.PoetryDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DetailNetApi {
    /**
     * 接口：获取诗文详情
     */

    public static void detailResult(BaseActivity activity, String id, DetailResultCallback detailResultCallback) {
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String timeStamp) {
                // A failed timestamp ends in onFaild, the same as a failed request.
                if (!isSuccess) {
                    activity.runOnUiThread(() -> detailResultCallback.onFaild());
                    return;
                }
                // The signature input holds appId, appSecret, id and timeStamp. The sent map below
                // repeats these but swaps appSecret for sign, so the secret itself is not among
                // the sent parameters.
                String appId = BFYConfig.getStaticticalAppid();
                String key = BFYConfig.getStatisticalAppSecret();
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("appId", appId);
                hashMap.put("appSecret", key);
                hashMap.put("id", id);
                hashMap.put("timeStamp", timeStamp);
                String sign = BFYRequest.getSign(hashMap);
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("id", id);
                map.put("timeStamp", timeStamp);
                map.put("sign", sign);
                // subscribeOn moves the call onto the io scheduler and nothing moves it back, so
                // the observer runs off the UI thread. That is why each outcome is passed through
                // runOnUiThread.
                MyRxService.createApi(MyAPIFunction.class)
                        .getDetailResult(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity<PoetryDetailBean>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseEntity<PoetryDetailBean> value) {
                                android.util.Log.d("tester", "onDetailAPINext: " + value.getCode());
                                activity.runOnUiThread(() -> {
                                    // Only a code equal to "1000" reaches onSuccess. A response
                                    // with code "1001", for example, goes to onFaild and its data
                                    // is dropped.
                                    if (value.getCode().equals("1000")) {
                                        detailResultCallback.onSuccess(value.getData());
                                    } else {
                                        detailResultCallback.onFaild();
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                android.util.Log.d("tester", "onDetailAPIError: " + e.toString());
                                activity.runOnUiThread(() -> {
                                    detailResultCallback.onFaild();
                                });
                            }

                            // The one response is handled in onNext, so completion needs nothing.
                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
    }


    public interface DetailResultCallback {
        void onSuccess(PoetryDetailBean data);

        void onFaild();
    }
}
