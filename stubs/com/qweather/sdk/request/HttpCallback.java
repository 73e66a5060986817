// Stand-in for the QWeather SDK's HttpCallback (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.request;

import java.util.List;

/**
 * Receives the answer of util.HttpClient.get, or the error that ended it.
 */
public interface HttpCallback<T> {
    void onError(Throwable throwable);

    void onSuccess(List<T> list);
}
