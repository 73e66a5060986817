// Stand-in for the QWeather SDK's BaseRequest (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.request;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the SDK's requesters: runs their tasks one after another on a background thread.
 */
public class BaseRequest {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "qweather-request");
        thread.setDaemon(true);
        return thread;
    });

    protected final Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    protected void enqueue(RequestTask task) {
        EXECUTOR.execute(task);
    }

    /**
     * The local server needs no common parameters, so none are added.
     */
    protected void appendCommonParams(HashMap<String, String> params) {
    }
}
