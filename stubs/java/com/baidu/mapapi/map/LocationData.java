/* STAND-IN for the old Baidu map and location SDK, which cannot be had here: only the members the app calls. */
package com.baidu.mapapi.map;

public class LocationData {

    public double latitude;
    public double longitude;
}
