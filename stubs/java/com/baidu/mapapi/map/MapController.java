/* STAND-IN for the old Baidu map and location SDK, which cannot be had here: only the members the app calls. */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

    GeoPoint center;

    public void animateTo(GeoPoint point) {
        // Jumps to the point at once, with no animation.
        center = point;
    }
}
