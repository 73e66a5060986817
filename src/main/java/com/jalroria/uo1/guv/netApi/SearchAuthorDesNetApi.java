/*
 * Fetches a GetAuthorDesBean for one type value. searchAuthorDesResult waits for a BFYRequest
 * timestamp and signs appId, appSecret, timeStamp and type. It then calls poetry/cates/info with
 * appId, timeStamp, type and sign, and parses a single bean. The outcome is posted to the given
 * activity's UI thread: onSuccess with the bean for code "1000", and onFaild for other codes,
 * request errors or a failed timestamp.
 */
package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.GetAuthorDesBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SearchAuthorDesNetApi {
    /**
     * 接口：获取作者信息
     */
    public static void searchAuthorDesResult(BaseActivity activity, String type, SearchAuthorDesResultCallback searchAuthorDesResultCallback) {
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String timeStamp) {
                // A failed timestamp ends in onFaild, the same as a failed request.
                if (!isSuccess) {
                    activity.runOnUiThread(() -> searchAuthorDesResultCallback.onFaild());
                    return;
                }
                // BFYConfig is read on every call, so the id and secret are whatever the library
                // holds at that moment.
                String appId = BFYConfig.getStaticticalAppid();
                String key = BFYConfig.getStatisticalAppSecret();
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("appId", appId);
                hashMap.put("appSecret", key);
                hashMap.put("timeStamp", timeStamp);
                hashMap.put("type", type);
                String sign = BFYRequest.getSign(hashMap);
                // These are the same values as the signing map, except that sign replaces
                // appSecret.
                Map<String, String> map = new HashMap<>();
                map.put("appId", appId);
                map.put("timeStamp", timeStamp);
                map.put("type", type);
                map.put("sign", sign);
                // Without an observeOn, onNext and onError run on the io thread. Each one hands
                // its work to the UI thread before touching the callback.
                MyRxService.createApi(MyAPIFunction.class)
                        .getSearchAuthorDesResult(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseEntity<GetAuthorDesBean>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseEntity<GetAuthorDesBean> value) {
                                android.util.Log.d("tester", "onNext: " + value.getCode());
                                // The reply is one object, not a list, and it reaches onSuccess
                                // only when getCode() equals "1000".
                                activity.runOnUiThread(() -> {
                                    if (value.getCode().equals("1000")) {
                                        searchAuthorDesResultCallback.onSuccess(value.getData());
                                    } else {
                                        searchAuthorDesResultCallback.onFaild();
                                    }
                                });
                            }

                            // Any error before a usable reply is reported as onFaild, with the
                            // exception text logged under the "tester" tag.
                            @Override
                            public void onError(Throwable e) {
                                android.util.Log.d("tester", "onError: " + e.toString());
                                activity.runOnUiThread(() -> {
                                    searchAuthorDesResultCallback.onFaild();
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
     * Both methods run on the UI thread of the activity passed to searchAuthorDesResult.
     */
    public interface SearchAuthorDesResultCallback {
        void onSuccess(GetAuthorDesBean data);

        void onFaild();
    }
}
