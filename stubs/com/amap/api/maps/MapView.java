// Stand-in for the AMap map SDK (com.amap.api.maps, served as 3dmap 8.0.0): its renderer is native
// code that can't load in the JVM. This map draws nothing; it keeps markers, camera and listeners.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/** The view that holds a map; the host forwards its lifecycle. The camera survives recreation. */
public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "com.amap.api.maps.camera";
    private AMap mMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.init(context);
    }

    public AMap getMap() {
        if (mMap == null) {
            mMap = new AMap(getContext());
        }
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (camera != null && camera.length == 5) {
            getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(camera[0], camera[1]), (float) camera[2], (float) camera[3], (float) camera[4])));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition position = getMap().getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{position.target.latitude, position.target.longitude,
                position.zoom, position.tilt, position.bearing});
    }

    public void onDestroy() {
        if (mMap != null) {
            mMap.setMyLocationEnabled(false);
        }
    }
}
