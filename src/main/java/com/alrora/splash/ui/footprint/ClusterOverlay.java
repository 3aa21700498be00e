/*
 * Keeps its own copy of the items and rebuilds the clusters greedily in list order whenever the
 * zoom changes. Each cluster becomes one marker built from a TextView, and the marker carries the
 * cluster list as its object. onMarkerClick reads that list back to hand the items to the
 * listener.
 */
package com.alrora.splash.ui.footprint;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.Gravity;
import android.widget.TextView;

import com.alrora.splash.ui.footprint.bean.ClusterItem;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上的点聚合：相距不到 clusterSize 像素的点合成一个标记，标记上写聚合的点数（一个点不写）。
 * 相机停在新的缩放级别时重新聚合。点击一个聚合标记，把它聚合的点交给 ClusterClickListener。
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap mAMap;
    private final Context mContext;
    /**
     * A copy, so later changes to the caller's list have no effect; a null list gives an empty
     * overlay.
     */
    private final List<ClusterItem> mClusterItems = new ArrayList<>();
    /**
     * 聚合半径，像素。
     */
    private final int mClusterSize;
    private final List<List<ClusterItem>> mClusters = new ArrayList<>();
    private final List<Marker> mMarkers = new ArrayList<>();
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;
    /**
     * 上次聚合时的缩放级别。
     */
    private float mZoom;

    /**
     * Clusters are drawn at once, before any renderer is set, so these first markers have no
     * background until setClusterRenderer redraws them.
     */
    public ClusterOverlay(AMap amap, List<? extends ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mContext = context;
        mClusterSize = clusterSize;
        if (clusterItems != null) {
            mClusterItems.addAll(clusterItems);
        }
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMarkerClickListener(this);
        assignClusters();
    }

    /**
     * 换聚合标记的样式，已画的标记按新样式重画。
     */
    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
        drawClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        mClusterClickListener = listener;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Only a zoom change reclusters; panning keeps the clusters because the pixel radius
        // depends on zoom.
        if (position.zoom != mZoom) {
            assignClusters();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false for a marker that is not this overlay's leaves the click to the map.
        if (!mMarkers.contains(marker)) {
            return false;
        }
        if (mClusterClickListener != null) {
            @SuppressWarnings("unchecked")
            List<ClusterItem> items = (List<ClusterItem>) marker.getObject();
            // The listener gets a copy, so it cannot change the list stored on the marker; the
            // click is consumed even with no listener.
            mClusterClickListener.onClick(marker, new ArrayList<>(items));
        }
        return true;
    }

    /**
     * 移除这层画的标记。
     */
    public void onDestroy() {
        // With the items cleared, a later zoom change produces no markers.
        removeMarkers();
        mClusters.clear();
        mClusterItems.clear();
    }

    /**
     * 按当前缩放把点分进聚合：一个点归入第一个中心离它不到聚合半径的聚合，否则自成一个聚合。
     */
    private void assignClusters() {
        mZoom = mAMap.getCameraPosition().zoom;
        // Metres per pixel times the radius in pixels, e.g. 10 m/px × 100 px gives a 1000 m
        // radius.
        double clusterDistance = mAMap.getScalePerPixel() * mClusterSize;
        List<LatLng> centers = new ArrayList<>();
        mClusters.clear();
        float[] distance = new float[1];
        for (ClusterItem item : mClusterItems) {
            LatLng position = item.getPosition();
            // Items without a position are skipped and never drawn.
            if (position == null) {
                continue;
            }
            int found = -1;
            for (int i = 0; i < centers.size(); i++) {
                LatLng center = centers.get(i);
                Location.distanceBetween(center.latitude, center.longitude,
                        position.latitude, position.longitude, distance);
                // The first cluster whose center is within range wins, and the center stays its
                // first item. With a 1000 m radius, B is 600 m from A and joins A, but C is 1200 m
                // from A and starts its own cluster, even if it is 600 m from B.
                if (distance[0] < clusterDistance) {
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                centers.add(position);
                mClusters.add(new ArrayList<>());
                found = centers.size() - 1;
            }
            mClusters.get(found).add(item);
        }
        drawClusters();
    }

    /**
     * 每个聚合一个标记，画在聚合第一个点的位置。
     */
    private void drawClusters() {
        removeMarkers();
        for (List<ClusterItem> cluster : mClusters) {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(15);
            if (cluster.size() > 1) {
                textView.setText(String.valueOf(cluster.size()));
            }
            if (mClusterRender != null) {
                Drawable background = mClusterRender.getDrawAble(cluster.size());
                textView.setBackground(background);
            }
            // Every cluster holds at least the item that created it, so get(0) exists.
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .position(cluster.get(0).getPosition())
                    .icon(BitmapDescriptorFactory.fromView(textView)));
            marker.setObject(cluster);
            mMarkers.add(marker);
        }
    }

    private void removeMarkers() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }
}
