/*
 * Callback pair receiving a response string named json, or a failure.
 */
package com.qweather.sdk.request;

public interface ResponseCallback {
    void onSuccess(String json);
    void onError(Throwable throwable);
}
