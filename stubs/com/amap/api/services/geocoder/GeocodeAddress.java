// Stand-in for AMap search's GeocodeAddress (com.amap.api.services.geocoder), see GeocodeSearch.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList.Place;

/** One place found by geocoding. */
public class GeocodeAddress {
    private final LatLonPoint mLatLonPoint;

    GeocodeAddress(Place place) {
        mLatLonPoint = new LatLonPoint(place.latitude, place.longitude);
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }
}
