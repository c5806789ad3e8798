/*
 * An ItemizedOverlay of OverlayItem that draws with the given marker on the given map view and
 * keeps a reference to MoreNearbyActivity; it adds no behaviour beyond its base class.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;

class NearbyOverlay extends ItemizedOverlay<OverlayItem> {
    final MoreNearbyActivity nearbyActivity;

    public NearbyOverlay(MoreNearbyActivity moreNearbyActivity, Drawable marker, MapView mapView) {
        super(marker, mapView);
        this.nearbyActivity = moreNearbyActivity;
    }

}
