// Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder): the served 7.9.0
// sends each query to AMap's web service. Here it answers from the place list of the system
// property splash.places (see com.amap.api.services.core.PlaceList for the file's form).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PlaceList.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Geocoding finds the places named by the query (its name, address, or city+district+address
 * equal to the text, else those holding the text), within the query's city when it gives one.
 * Reverse geocoding gives the nearest place within the query's radius (metres); with none, the
 * address is empty. Both answer on the main thread with code 1000.
 */
public class GeocodeSearch {
    /** The coordinate type of AMap (GCJ-02), the only one here. */
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        PlaceList.answer(() -> {
            String text = query.getLocationName() == null ? "" : query.getLocationName().trim();
            List<GeocodeAddress> exact = new ArrayList<>();
            List<GeocodeAddress> partial = new ArrayList<>();
            for (Place place : PlaceList.read()) {
                if (text.isEmpty() || !place.inCity(query.getCity())) {
                    continue;
                }
                if (text.equals(place.name) || text.equals(place.address) || text.equals(place.fullAddress())) {
                    exact.add(new GeocodeAddress(place));
                } else if (place.name.contains(text) || place.address.contains(text)) {
                    partial.add(new GeocodeAddress(place));
                }
            }
            if (mListener != null) {
                mListener.onGeocodeSearched(new GeocodeResult(exact.isEmpty() ? partial : exact),
                        PlaceList.SUCCESS);
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PlaceList.answer(() -> {
            LatLonPoint point = query.getPoint();
            Place nearest = null;
            float nearestDistance = Float.MAX_VALUE;
            for (Place place : PlaceList.read()) {
                float distance = place.distanceTo(point.getLatitude(), point.getLongitude());
                if (distance <= query.getRadius() && distance < nearestDistance) {
                    nearest = place;
                    nearestDistance = distance;
                }
            }
            if (mListener != null) {
                mListener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(nearest)),
                        PlaceList.SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
