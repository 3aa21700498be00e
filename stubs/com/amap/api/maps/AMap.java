// Stand-in for the AMap map SDK (com.amap.api.maps, served as 3dmap 8.0.0): its renderer is native
// code that can't load in the JVM. This map draws nothing; it keeps markers, camera and listeners.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map: its markers, camera, type, style and listeners. With the location layer on, fixes come
 * from the app's LocationSource, or else from the AMap location client (the splash.location
 * setting); the camera follows them as the location style says.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        /** True when the tap is handled. */
        boolean onMarkerClick(Marker marker);
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnCameraChangeListener mCameraChangeListener;
    private OnMarkerClickListener mMarkerClickListener;
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private LocationSource mLocationSource;
    private AMapLocationClient mLocationClient;
    private boolean mMyLocationEnabled;
    private Location mMyLocation;
    private boolean mLocated;
    private int mMapType = MAP_TYPE_NORMAL;
    private String mWorldVectorMapStyle;
    private boolean mAccelerateNetworkInChinese;

    AMap(Context context) {
        mContext = context;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setWorldVectorMapStyle(String style) {
        mWorldVectorMapStyle = style;
    }

    public void accelerateNetworkInChinese(boolean accelerate) {
        mAccelerateNetworkInChinese = accelerate;
    }

    public void setMapType(int type) {
        mMapType = type;
    }

    public int getMapType() {
        return mMapType;
    }

    /** The listener hears once that the map has loaded. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        if (listener != null) {
            mHandler.post(listener::onMapLoaded);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    /**
     * What the renderer does on a tap on a marker of this map: tells the marker-click listener.
     * Answers whether the tap was handled.
     */
    public boolean tapMarker(Marker marker) {
        return mMarkers.contains(marker) && mMarkerClickListener != null
                && mMarkerClickListener.onMarkerClick(marker);
    }

    /** Metres one screen pixel spans at the camera's zoom and latitude (256-pixel Mercator tiles). */
    public float getScalePerPixel() {
        return (float) (156543.03392 * Math.cos(Math.toRadians(mCamera.target.latitude))
                / Math.pow(2, mCamera.zoom));
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.apply(mCamera);
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChange(mCamera);
            mCameraChangeListener.onCameraChangeFinish(mCamera);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMarkers, options);
        mMarkers.add(marker);
        return marker;
    }

    /** The markers on the map, the topmost last. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    /** Removes every marker; the location layer stays. */
    public void clear() {
        mMarkers.clear();
    }

    public MyLocationStyle getMyLocationStyle() {
        return mMyLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        mLocationSource = source;
    }

    /** The last fix of the location layer, or null before one. */
    public Location getMyLocation() {
        return mMyLocation;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == mMyLocationEnabled) {
            return;
        }
        mMyLocationEnabled = enabled;
        if (enabled) {
            mLocated = false;
            if (mLocationSource != null) {
                mLocationSource.activate(this::onMyLocation);
            } else {
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setInterval(mMyLocationStyle.getInterval());
                mLocationClient = new AMapLocationClient(mContext);
                mLocationClient.setLocationOption(option);
                mLocationClient.setLocationListener(this::onMyLocation);
                mLocationClient.startLocation();
            }
        } else {
            if (mLocationSource != null) {
                mLocationSource.deactivate();
            }
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
                mLocationClient = null;
            }
        }
    }

    private void onMyLocation(Location location) {
        if (!mMyLocationEnabled || location == null
                || location instanceof AMapLocation && ((AMapLocation) location).getErrorCode() != 0) {
            return;
        }
        mMyLocation = location;
        int type = mMyLocationStyle.getMyLocationType();
        boolean center = type == MyLocationStyle.LOCATION_TYPE_LOCATE ? !mLocated
                : type >= MyLocationStyle.LOCATION_TYPE_FOLLOW && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        mLocated = true;
        if (center) {
            moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(location.getLatitude(), location.getLongitude()), mCamera.zoom, mCamera.tilt, mCamera.bearing)));
        }
    }
}
