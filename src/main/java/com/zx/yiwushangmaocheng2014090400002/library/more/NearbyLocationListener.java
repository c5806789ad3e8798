/*
 * Reacts to each location fix for MoreNearbyActivity: it centres the map on the fix, updates the
 * activity's location data, overlay and map view, then shows a toast and asks merchantLoader for
 * merchants near that point.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import unnamed.ToastUtil;

/**
 * 百度地图监听器,当定位改变的时候调用
 *
 */
class NearbyLocationListener implements BDLocationListener {
    final MoreNearbyActivity nearbyActivity;

    NearbyLocationListener(MoreNearbyActivity moreNearbyActivity) {
        this.nearbyActivity = moreNearbyActivity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

        // GeoPoint takes integer microdegrees, and the cast truncates; for example, 30.5 degrees
        // becomes 30500000.
        int lat = (int) (bdLocation.getLatitude() * 1E6);
        int lon = (int) (bdLocation.getLongitude() * 1E6);
        GeoPoint point = new GeoPoint(lat, lon);

        nearbyActivity.mapController.animateTo(point);

        nearbyActivity.locationData.latitude = bdLocation.getLatitude();
        nearbyActivity.locationData.longitude = bdLocation.getLongitude();
        nearbyActivity.locationOverlay.setData(nearbyActivity.locationData);
        nearbyActivity.mapView.refresh();

        ToastUtil.show(nearbyActivity, "获取附近商家……");
        // Longitude goes first, then latitude, each passed as a decimal string built by
        // concatenation.
        nearbyActivity.merchantLoader.load(bdLocation.getLongitude() + "",
                bdLocation.getLatitude() + "");

    }

    @Override
    public void onReceivePoi(BDLocation bdLocation) {

    }
}
