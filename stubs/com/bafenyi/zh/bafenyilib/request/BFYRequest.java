// Stand-in for the company SDK's BFYRequest (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib.request;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request helpers: the timestamp and the signature that every API request carries, and the
 * "more apps" pictures, which never come.
 */
public class BFYRequest {

    /**
     * Hands the current time (milliseconds since the epoch) to the listener at once.
     */
    public static void getTimeStamp(BFYRequestListener.TimeStampResult listener) {
        listener.onResult(true, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Lower-case MD5 hex of "k1=v1&k2=v2..." with the keys sorted. The caller puts the secret
     * (appSecret) into the map, so it is signed but not sent.
     */
    public static String getSign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Cross-promotion pictures are not fetched: answers at once with none.
     */
    public static void getMoreAppPic(BFYRequestListener.getMoreAppPicResult listener) {
        listener.onResult(false, new ArrayList<>());
    }
}
