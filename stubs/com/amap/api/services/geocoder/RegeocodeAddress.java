// Stand-in for AMap search's RegeocodeAddress (com.amap.api.services.geocoder), see GeocodeSearch.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceList.Place;

/** The address of the place nearest the query's point, or an empty one when none was in reach. */
public class RegeocodeAddress {
    private final String mFormatAddress;

    RegeocodeAddress(Place place) {
        mFormatAddress = place == null ? "" : place.fullAddress() + place.name;
    }

    /** City, district, address and the place's name written together; empty without a place. */
    public String getFormatAddress() {
        return mFormatAddress;
    }
}
