/* STAND-IN for the old Baidu map and location SDK, which cannot be had here: only the members the app calls. */
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {

    private LocationData data;

    /**
     * The map view is ignored and nothing is drawn.
     */
    public MyLocationOverlay(MapView mapView) {
    }

    public void setData(LocationData data) {
        this.data = data;
    }

    public LocationData getMyLocation() {
        return data;
    }
}
