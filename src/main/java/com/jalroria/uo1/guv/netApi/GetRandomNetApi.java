/*
 * Fetches a list of random poems. getRandomResult takes a size string, obtains a timestamp through
 * BFYRequest, builds a sign from appId, appSecret, timeStamp and size, and queries
 * poetry/info/random with appId, timeStamp, size and sign. The request runs on the RxJava io
 * scheduler. Its outcome is posted to the given activity's UI thread and reported through
 * RandomResultCallback, as a RandomPoetryBean list on code "1000" or as onFaild.
 */
package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.RandomPoetryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetRandomNetApi {
    /**
     * 接口：获取随机诗词列表
     * size：取数据条数
     */

    public static void getRandomResult(BaseActivity activity, String size, RandomResultCallback randomResultCallback) {
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String timeStamp) {
                // A failed timestamp ends in onFaild, the same as a failed request.
                if (!isSuccess) {
                    activity.runOnUiThread(() -> randomResultCallback.onFaild());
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
                // appSecret is in the signing map only. The map sent below carries appId,
                // timeStamp and size from the same locals, plus the sign.
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("timeStamp", timeStamp);
                map.put("size", size);
                map.put("sign", sign);
                // createApi asks the shared Retrofit instance for a proxy on each call, and
                // subscribeOn keeps the HTTP work off the caller's thread.
                MyRxService.createApi(MyAPIFunction.class)
                        .getRandomPoetryResult(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity<ArrayList<RandomPoetryBean>>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<RandomPoetryBean>> value) {
                                android.util.Log.d("tester", "onNext: " + value.getCode());
                                // The check runs on the UI thread inside the posted lambda. Only
                                // "1000" gives onSuccess with getData(); any other code gives
                                // onFaild.
                                activity.runOnUiThread(() -> {
                                    if (value.getCode().equals("1000")) {
                                        randomResultCallback.onSuccess(value.getData());
                                    } else {
                                        randomResultCallback.onFaild();
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure before a response, such as no connection or
                                // unparseable JSON, ends here as onFaild after a debug log line.
                                android.util.Log.d("tester", "onError: " + e.toString());
                                activity.runOnUiThread(() -> {
                                    randomResultCallback.onFaild();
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
     * Implementations are called on the UI thread, with one of the two methods per request in the
     * shown paths.
     */
    public interface RandomResultCallback {
        void onSuccess(ArrayList<RandomPoetryBean> data);

        void onFaild();
    }
}
