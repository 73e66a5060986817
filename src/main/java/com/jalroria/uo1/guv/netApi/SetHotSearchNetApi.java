/*
 * Reports one search keyword to the server. It fetches a timestamp, signs appId, timeStamp and
 * keyword with the app secret, and posts the result on an io thread. The caller hears back once
 * through SetHotResultCallback on the activity's UI thread: onSuccess for code 1000, onFaild for a
 * timestamp failure, any other code or a request error.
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

import java.util.HashMap;
import java.util.Map;

/**
 * 接口：上报热门搜索 (the map goes as the JSON body of the POST)
 */
public class SetHotSearchNetApi {

    public static void setHotSearchResult(BaseActivity activity, String keyword, SetHotResultCallback setHotResultCallback) {
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String timeStamp) {
                // A failed timestamp ends the report before any request is made.
                if (!isSuccess) {
                    activity.runOnUiThread(() -> setHotResultCallback.onFaild());
                    return;
                }
                String appId = BFYConfig.getStaticticalAppid();
                String key = BFYConfig.getStatisticalAppSecret();
                // The signed map has the same keys as the sent one, except that appSecret stands
                // where sign stands, so keyword is covered by the signature.
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("appId", appId);
                hashMap.put("appSecret", key);
                hashMap.put("timeStamp", timeStamp);
                hashMap.put("keyword", keyword);
                String sign = BFYRequest.getSign(hashMap);
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("timeStamp", timeStamp);
                map.put("keyword", keyword);
                map.put("sign", sign);
                // subscribeOn runs the post on an io thread and the results stay on that thread,
                // which is why each branch below goes through runOnUiThread.
                MyRxService.createApi(MyAPIFunction.class)
                        .setHotSearchResult(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseEntity value) {
                                activity.runOnUiThread(() -> {
                                    if (value.getCode().equals("1000")) {
                                        setHotResultCallback.onSuccess();
                                    } else {
                                        setHotResultCallback.onFaild();
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any error, from the network or from reading the reply, ends in
                                // onFaild without the cause.
                                activity.runOnUiThread(() -> setHotResultCallback.onFaild());
                            }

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
    public interface SetHotResultCallback {
        /**
         * Carries no data; success means only that the server answered with code 1000.
         */
        void onSuccess();

        void onFaild();
    }
}
