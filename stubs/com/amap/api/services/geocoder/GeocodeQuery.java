// Stand-in for AMap search's GeocodeQuery (com.amap.api.services.geocoder), see GeocodeSearch.
package com.amap.api.services.geocoder;

/** A name or address to find; city: a city name to search in, or empty for everywhere. */
public class GeocodeQuery {
    private final String mLocationName;
    private final String mCity;

    public GeocodeQuery(String locationName, String city) {
        mLocationName = locationName;
        mCity = city;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public String getCity() {
        return mCity;
    }
}
