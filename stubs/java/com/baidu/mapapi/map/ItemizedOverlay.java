/* STAND-IN for the old Baidu map and location SDK, which cannot be had here: only the members the app calls. */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** Holds its items; the stand-in map draws nothing. */
public class ItemizedOverlay<T extends OverlayItem> extends Overlay {

    private final ArrayList<T> items = new ArrayList<T>();

    /**
     * Marker and map are ignored; Baidu's class draws its items with them.
     */
    public ItemizedOverlay(Drawable marker, MapView mapView) {
    }

    public void addItem(T item) {
        items.add(item);
    }

    public ArrayList<T> getAllItem() {
        return items;
    }
}
