/*
 * Shows a map with the phone's location and nearby merchants. onCreate builds the MapView and its
 * location overlay, then starts a LocationClient whose updates go to NearbyLocationListener, which
 * is given this activity. MerchantLoader sends the nearby request through c and turns each
 * merchant in the reply into a marker on a new overlay.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.os.Bundle;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.yiwushangmaocheng2014090400002.DrawableRes;
import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.core.MyActivity;

import java.io.IOException;

import unnamed.ApiException;
import unnamed.JsonTreeParser;
import unnamed.ResultCallback;
import unnamed.ToastUtil;

/**
 * Nearby: the map follows the phone's location and shows the merchants near it.
 */
public class MoreNearbyActivity extends MyActivity {

    /**
     * Package-level fields, so other classes in this package can reach them through the activity.
     */
    MapView mapView;
    MapController mapController;
    LocationData locationData = new LocationData();
    MyLocationOverlay locationOverlay;
    MerchantLoader merchantLoader = new MerchantLoader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = new MapView(this);
        setContentView(mapView);
        mapController = mapView.getController();
        locationOverlay = new MyLocationOverlay(mapView);
        // The location overlay is added first and stays under any merchant overlays added later.
        mapView.getOverlays().add(locationOverlay);

        LocationClient locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new NearbyLocationListener(this));
        locationClient.start();
    }

    /**
     * Asks the server for the merchants near a place and puts them on the map.
     */
    class MerchantLoader extends ResultCallback<String> {

        void load(String lon, String lat) {
            // lon and lat are pasted into the query as given, with no encoding; this loader is the
            // callback for the reply.
            com.norrolio.arad.a.c.a("http://api.example/mobile.do", "?act=nearby&subsiteCode="
                    + AppContext.getInstance().subsiteCode + "&lon=" + lon + "&lat=" + lat, this);
        }

        @Override
        public void onSuccess(String result) {
            // Every merchant gets the same icon_default marker.
            NearbyOverlay overlay = new NearbyOverlay(MoreNearbyActivity.this,
                    getResources().getDrawable(DrawableRes.icon_default), mapView);
            try {
                // findValue searches the whole reply tree and uses the first field named
                // "dataList" it finds, at any depth.
                for (JsonNode merchant : JsonTreeParser.parse(result).findValue("dataList")) {
                    // Degrees become integer millionths, as GeoPoint expects. For example, lat
                    // 29.306 gives 29306000, and the int cast truncates any further digits.
                    GeoPoint point = new GeoPoint((int) (merchant.get("lat").asDouble() * 1E6),
                            (int) (merchant.get("lon").asDouble() * 1E6));
                    overlay.addItem(new OverlayItem(point, merchant.get("name").asText(), ""));
                }
            } catch (ApiException | IOException e) {
                // Reports the failure with code 0 and returns before the overlay is added, so
                // markers parsed before the error are not shown.
                onFailure(e, 0, e.getMessage());
                return;
            }
            // A new overlay is added on each successful load and earlier ones stay, so the markers
            // from every load remain on the map.
            mapView.getOverlays().add(overlay);
            mapView.refresh();
        }

        @Override
        public void onFailure(Throwable throwable, int code, String msg) {
            // Shows the same fixed message for every failure; the throwable, code and message are
            // not shown to the user.
            ToastUtil.show(MoreNearbyActivity.this, "获取附近商家失败");
        }
    }
}
