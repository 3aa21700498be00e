// Stand-in for the AMap map SDK (com.amap.api.maps, served as 3dmap 8.0.0): its renderer is native
// code that can't load in the JVM. This map draws nothing; it keeps markers, camera and listeners.
package com.amap.api.maps;

import android.location.Location;

/** A source of the user's location for the map's location layer. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
