// Stand-in for the QWeather SDK's HttpClient (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.util;

import com.qweather.sdk.request.HttpCallback;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking GET with OkHttp; run it off the main thread. The whole answer text is handed on as the
 * one element of the list.
 */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    private final OkHttpClient client = new OkHttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void get(String url, HashMap<String, String> params, HttpCallback<String> callback) {
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            callback.onError(new IllegalArgumentException("not a URL: " + url));
            return;
        }
        HttpUrl.Builder builder = base.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        String text;
        try (Response response = client.newCall(new Request.Builder().url(builder.build()).build()).execute()) {
            text = response.body().string();
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(Collections.singletonList(text));
    }
}
