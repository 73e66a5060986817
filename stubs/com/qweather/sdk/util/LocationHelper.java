// Stand-in for the QWeather SDK's LocationHelper (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Finds the device position from the last known location of any enabled provider.
 */
public class LocationHelper {

    public static void locate(Context context, LocationCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    callback.onSuccess(location.getLongitude(), location.getLatitude());
                    return;
                }
            }
        } catch (SecurityException e) {
            callback.onError("no location permission");
            return;
        }
        callback.onError("no known location");
    }

    /**
     * Receives the position, or why there is none.
     */
    public interface LocationCallback {
        void onSuccess(double lon, double lat);

        void onError(String message);
    }
}
