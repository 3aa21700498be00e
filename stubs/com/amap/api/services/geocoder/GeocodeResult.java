// Stand-in for AMap search's GeocodeResult (com.amap.api.services.geocoder), see GeocodeSearch.
package com.amap.api.services.geocoder;

import java.util.List;

/** The places found, best first; empty when none. */
public class GeocodeResult {
    private final List<GeocodeAddress> mGeocodeAddressList;

    GeocodeResult(List<GeocodeAddress> geocodeAddressList) {
        mGeocodeAddressList = geocodeAddressList;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return mGeocodeAddressList;
    }
}
