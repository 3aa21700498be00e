// Stand-in for AMap location's AMapLocationClient (com.amap.api.location): the served 5.5.0 needs
// the device's GPS, Wi-Fi and cell radios and AMap's servers. Here the position comes from the
// system property splash.location ("lat,lng", GCJ-02).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * Once started, reports a fix on the main thread: once with a once-location option, else every
 * interval until stopped. Without the location permission, or without a position setting, the
 * report carries an error code instead.
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "splash.location";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;
    private final Runnable mLocate = this::locate;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        mStarted = true;
        mHandler.removeCallbacks(mLocate);
        mHandler.post(mLocate);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mLocate);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void locate() {
        if (!mStarted) {
            return;
        }
        AMapLocation location = currentLocation(mContext);
        if (mOption.isOnceLocation()) {
            mStarted = false;
        } else {
            mHandler.postDelayed(mLocate, mOption.getInterval());
        }
        if (mListener != null) {
            mListener.onLocationChanged(location);
        }
    }

    /** The fix the setting gives now, or an error location. */
    public static AMapLocation currentLocation(Context context) {
        AMapLocation location = new AMapLocation("lbs");
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!permitted) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
            return location;
        }
        String setting = System.getProperty(LOCATION_PROPERTY);
        String[] parts = setting == null ? new String[0] : setting.split(",");
        try {
            if (parts.length != 2) {
                throw new NumberFormatException("no position set");
            }
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            location.setErrorInfo("定位失败: " + e.getMessage());
        }
        return location;
    }
}
