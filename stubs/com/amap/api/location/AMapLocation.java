// Stand-in for AMap location's AMapLocation (com.amap.api.location), see AMapLocationClient.
package com.amap.api.location;

import android.location.Location;

/** A fix (GCJ-02 coordinates) or, with a non-zero error code, the reason there is none. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** The app lacks the location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No source could give a fix. */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private int mErrorCode;
    private String mErrorInfo = "success";
    private String mAdCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        mErrorInfo = errorInfo;
    }

    /** The fix's administrative area code; empty when not known. */
    public String getAdCode() {
        return mAdCode;
    }
}
