// Stand-in for the company SDK's ClientFactory (Bafenyi SDK, a Kotlin object), which cannot be had.
package com.bafenyi.zh.bafenyilib.request.http_config;

import okhttp3.OkHttpClient;

/**
 * Hands out the one OkHttpClient that the app's Retrofit uses.
 */
public class ClientFactory {
    public static final ClientFactory INSTANCE = new ClientFactory();

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private ClientFactory() {
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
