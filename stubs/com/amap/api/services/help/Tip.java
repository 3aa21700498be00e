// Stand-in for AMap search's Tip (com.amap.api.services.help), see Inputtips.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList.Place;

/** One tip: a place's name, its address and its point. */
public class Tip {
    private final String mName;
    private final String mAddress;
    private final LatLonPoint mPoint;

    Tip(Place place) {
        mName = place.name;
        mAddress = place.address;
        mPoint = new LatLonPoint(place.latitude, place.longitude);
    }

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }

    public LatLonPoint getPoint() {
        return mPoint;
    }
}
