// Stand-in for AMap search's RegeocodeResult (com.amap.api.services.geocoder), see GeocodeSearch.
package com.amap.api.services.geocoder;

/** The answer to a reverse geocoding query; its address is never null. */
public class RegeocodeResult {
    private final RegeocodeAddress mRegeocodeAddress;

    RegeocodeResult(RegeocodeAddress regeocodeAddress) {
        mRegeocodeAddress = regeocodeAddress;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return mRegeocodeAddress;
    }
}
