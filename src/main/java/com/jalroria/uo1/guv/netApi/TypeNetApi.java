/*
 * Fetches grouped list entries from a server in two asynchronous stages: first a server timestamp,
 * then a signed request built from it. The caller's parameters, the app id, the timestamp and the
 * app secret are signed together, and the signature takes the secret's place in the map that is
 * sent. The request runs on RxJava's io scheduler. Every outcome reaches TypeResultCallback
 * through the activity's UI thread: timestamp failure, a response code other than "1000", and a
 * stream error all call onFaild.
 */
package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.LibAuthorBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 接口：获取分类名录数据 (type "1" author groups, "0" category groups)
 */
public class TypeNetApi {

    /**
     * childSize: children per group at most; size: groups at most; keyword: "" for all children.
     */
    public static void typeResult(BaseActivity activity, String type, String childSize, String size, String keyword, TypeResultCallback typeResultCallback) {
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String timeStamp) {
                // A failed timestamp ends the call before any request is built; the failure still
                // goes through runOnUiThread, so the callback runs on the same thread as on the
                // other paths.
                if (!isSuccess) {
                    activity.runOnUiThread(() -> typeResultCallback.onFaild());
                    return;
                }
                String appId = BFYConfig.getStaticticalAppid();
                String key = BFYConfig.getStatisticalAppSecret();
                // Both maps carry the same request fields; a field added to one and not the other
                // makes the signed set differ from the sent set.
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("appId", appId);
                hashMap.put("appSecret", key);
                hashMap.put("timeStamp", timeStamp);
                hashMap.put("type", type);
                hashMap.put("childSize", childSize);
                hashMap.put("size", size);
                hashMap.put("keyword", keyword);
                String sign = BFYRequest.getSign(hashMap);
                // The sent map is the signing map without appSecret and with sign added, so the
                // secret itself is not among the request parameters.
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("timeStamp", timeStamp);
                map.put("type", type);
                map.put("childSize", childSize);
                map.put("size", size);
                map.put("keyword", keyword);
                map.put("sign", sign);
                // No observeOn follows subscribeOn(Schedulers.io()), so the observer methods run
                // off the UI thread and each one hops back with runOnUiThread itself.
                MyRxService.createApi(MyAPIFunction.class)
                        .getTypeResult(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity<ArrayList<LibAuthorBean>>>() {

                            // The Disposable is not kept, so nothing here cancels the request.
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseEntity<ArrayList<LibAuthorBean>> value) {
                                activity.runOnUiThread(() -> {
                                    // Only a code of exactly "1000" counts as success; any other
                                    // code reports failure and does not pass the data on.
                                    if (value.getCode().equals("1000")) {
                                        typeResultCallback.onSuccess(value.getData());
                                    } else {
                                        typeResultCallback.onFaild();
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any error from the stream ends like a bad code: onFaild, with no
                                // detail about the cause.
                                activity.runOnUiThread(() -> typeResultCallback.onFaild());
                            }

                            // Nothing is needed here because the result was already delivered in
                            // onNext.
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
    public interface TypeResultCallback {
        /**
         * Receives the response's data list when the code is "1000".
         */
        void onSuccess(ArrayList<LibAuthorBean> data);

        void onFaild();
    }
}
