package com.alrora.splash.ui.footprint.bean;

import com.amap.api.maps.model.LatLng;

/**
 * ClusterItem represents a marker on the map.
 */
public interface ClusterItem {

    /**
     * Returns the position of this marker
     *
     * @return This Lat/Lng of this marker.
     */
    public LatLng getPosition();

    /**
     * Implementations supply a URL and a file category alongside the position.
     */
    public String getUrl();

    public int getFileCategory();
}
