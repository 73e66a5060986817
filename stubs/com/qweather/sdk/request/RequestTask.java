// Stand-in for the QWeather SDK's RequestTask (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.request;

/**
 * One request's work, run off the main thread by BaseRequest.enqueue.
 */
public interface RequestTask extends Runnable {
}
