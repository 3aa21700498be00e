/*
 * Places a thumbnail marker on the AMap for each footprint bean. addToMap builds a runnable that
 * walks the list, parses each bean's coordinates and asks Glide for a bitmap of its thumbnail.
 * When the bitmap arrives, it is drawn into the map item layout, that view becomes the marker
 * icon, the bean is attached to the marker, and the marker is recorded. The runnable is posted to
 * the main looper from a short-lived background thread, so markers appear later and in the order
 * the loads finish, which need not be list order.
 */
package com.alrora.splash.ui.footprint;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alrora.splash.R;
import com.alrora.splash.ui.footprint.bean.FootPrintBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 高德地图marker绘制
 */
public class MarkerOverlay {


    private Context mContext;

    /**
     * Markers in the order their bitmaps arrived; this class only appends to it.
     */
    private List<Marker> mMarkers = new ArrayList<>();

    private AMap aMap;

    public MarkerOverlay(Context context, AMap map) {
        aMap = map;
        mContext = context;
    }

    /**
     * The list is read only when the posted runnable runs, so changes made to it before then are
     * seen.
     */
    public void addToMap(List<FootPrintBean> uriList) {
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < uriList.size(); i++) {
                        FootPrintBean clusterItem = uriList.get(i);
                        // Both coordinates are parsed from strings. This runs later on the main
                        // thread, after addToMap has returned, so a bean that does not parse is
                        // skipped here.
                        LatLng latLng;
                        try {
                            latLng = new LatLng(Double.parseDouble(clusterItem.getLatitude()), Double.parseDouble(clusterItem.getLongitude()));
                        } catch (NumberFormatException | NullPointerException e) {
                            e.printStackTrace();
                            continue;
                        }
                        // Glide requires into() to be called on the main thread, which is why the
                        // whole loop runs on the main looper. Markers are created only in
                        // onResourceReady, so an item whose image never loads gets no marker.
                        Glide.with(mContext).asBitmap().load(clusterItem.getThumbnailUrl()).thumbnail(0.1f).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                                View view = View.inflate(mContext, R.layout.view_map_item, null);
                                ImageView ima = view.findViewById(R.id.iv_map_pic);
                                ima.setImageBitmap(bitmap);
                                // BitmapDescriptorFactory.fromView renders the inflated view with
                                // its image into the icon; latLng is the per-item value captured
                                // from the loop above.
                                Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(view)));
                                // Storing the bean on the marker lets marker handlers get back to
                                // the footprint it shows.
                                marker.setObject(clusterItem);
                                mMarkers.add(marker);
                            }
                        });
                    }
                }
            };
            new Thread() {
                @Override
                public void run() {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(runnable);
                }
            }.start();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
