/*
 * Forwards a click to the owning MapLocationActivity's lambdaShowDialog, passing the clicked view
 * and the latitude and longitude fixed at construction, so each listener instance serves one
 * location.
 */
package com.alrora.splash.article.detail;

import android.view.View;

public final class MapLocationClickListener implements View.OnClickListener {
    private final MapLocationActivity activity;
    private final double lat;
    private final double lng;

    public MapLocationClickListener(MapLocationActivity activity, double lat, double lng) {
        this.activity = activity;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final void onClick(View view) {
        activity.lambdaShowDialog(this.lat, this.lng, view);
    }
}
