/*
 * Callback that ClusterOverlay invokes with a copy of the tapped marker's cluster items.
 */
package com.alrora.splash.ui.footprint;

import com.alrora.splash.ui.footprint.bean.ClusterItem;
import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 点击聚合标记：marker 是被点的标记，clusterItems 是它聚合的全部点。
 */
public interface ClusterClickListener {

    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
