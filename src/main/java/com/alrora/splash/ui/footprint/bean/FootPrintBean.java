package com.alrora.splash.ui.footprint.bean;

import com.amap.api.maps.model.LatLng;

/**
 * A work on the footprint map: where it was taken (latitude/longitude as GPS text from the
 * server), its cover and counts. gcjLatLon is the position converted for the map; it is not sent.
 */
public class FootPrintBean implements ClusterItem {

    private long articleId;
    private int fileCategory;
    private String squareFileCover;
    private String thumbnailUrl;
    private String latitude;
    private String longitude;
    private int likeCount;
    private int likeStatus;
    private int commentCount;
    private transient LatLng gcjLatLon;

    public long getArticleId() {
        return articleId;
    }

    @Override
    public int getFileCategory() {
        return fileCategory;
    }

    public String getSquareFileCover() {
        return squareFileCover;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setGcjLatLon(LatLng gcjLatLon) {
        this.gcjLatLon = gcjLatLon;
    }

    @Override
    public LatLng getPosition() {
        return gcjLatLon;
    }

    @Override
    public String getUrl() {
        return thumbnailUrl;
    }
}
