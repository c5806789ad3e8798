/* STAND-IN for the old Baidu map and location SDK, which cannot be had here: only the members the app calls. */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation location);
}
