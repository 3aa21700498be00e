// Stand-in for the AMap map SDK (com.amap.api.maps, served as 3dmap 8.0.0): its renderer is native
// code that can't load in the JVM. This map draws nothing; it keeps markers, camera and listeners.
package com.amap.api.maps.model;

import java.util.List;

/** A marker on a map, with an object the app attaches to it. */
public final class Marker {
    private final List<Marker> mMapMarkers;
    private final MarkerOptions mOptions;
    private Object mObject;

    /** Made by AMap.addMarker: the marker stands in the map's list until removed. */
    public Marker(List<Marker> mapMarkers, MarkerOptions options) {
        mMapMarkers = mapMarkers;
        mOptions = options;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return mOptions.getIcon();
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }

    /** Draws this marker above the others: it moves to the end of the map's list. */
    public void setToTop() {
        if (mMapMarkers.remove(this)) {
            mMapMarkers.add(this);
        }
    }

    public void remove() {
        mMapMarkers.remove(this);
    }

    public void destroy() {
        remove();
        mObject = null;
    }
}
