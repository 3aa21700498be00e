package com.alrora.splash.modle.bean;

import java.util.List;

/**
 * Body of a new work (or, with enclosureLink set, a new course): title, content, price, place,
 * category and the uploaded files.
 */
public class AddArticleRequest {

    private String articleTitle;
    private String articleContent;
    private double price;
    private String latitude;
    private String longitude;
    private long typeId;
    private List<FileInfo> fileInfoList;
    /**
     * Attachments; null for a plain work. The presenter fills in each link after its upload.
     */
    public List<EnclosureLinkBean> enclosureLink;
    /**
     * Name of the course category picked for a course.
     */
    public String typeName;

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public List<FileInfo> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileInfo> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }
}
