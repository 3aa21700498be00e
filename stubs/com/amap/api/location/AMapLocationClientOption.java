// Stand-in for AMap location's AMapLocationClientOption (com.amap.api.location), see
// AMapLocationClient.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private boolean mOnceLocation;
    private long mInterval = 2000;
    private AMapLocationMode mLocationMode = AMapLocationMode.Hight_Accuracy;

    /** One fix, then the client stops; otherwise one fix every interval. */
    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
    }

    public long getInterval() {
        return mInterval;
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public AMapLocationMode getLocationMode() {
        return mLocationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        mLocationMode = locationMode;
    }
}
