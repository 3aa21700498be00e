// Stand-in for AMap search's RegeocodeQuery (com.amap.api.services.geocoder), see GeocodeSearch.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** A point (in the coordinate type given, GeocodeSearch.AMAP) and a radius in metres around it. */
public class RegeocodeQuery {
    private final LatLonPoint mPoint;
    private final float mRadius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        mPoint = point;
        mRadius = radius;
    }

    public LatLonPoint getPoint() {
        return mPoint;
    }

    public float getRadius() {
        return mRadius;
    }
}
