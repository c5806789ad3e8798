/* STAND-IN for the old Baidu map and location SDK, which cannot be had here: only the members the app calls. */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** Reports Android's last known location to its listener when started. */
public class LocationClient {

    private final Context context;
    private BDLocationListener listener;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back once, immediately, with Android's last GPS fix; Baidu's client locates
     * asynchronously.
     */
    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null && listener != null) {
            listener.onReceiveLocation(new BDLocation(location.getLatitude(), location.getLongitude()));
        }
    }
}
