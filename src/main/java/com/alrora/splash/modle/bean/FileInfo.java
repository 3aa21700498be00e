/*
 * Holds metadata for one uploaded file: storage and display URLs, width and height, byte size, a
 * type code, photo EXIF-style tags, location text, upload time and a video duration. Values come
 * in through setters, and only the type, URL, cover, path, name and video duration can be read
 * back from this class. Fields that are never set keep Java defaults, null for strings and 0 for
 * ints.
 */
package com.alrora.splash.modle.bean;

public class FileInfo {

    /**
     * address : 广东省广州市天河区xx街道xx号
     * fileCover : 预览图url
     * fileHeight : 200
     * fileName : 文件oss_key
     * fileOriginName : asdas.png
     * filePath : graphic_design/2022/9/b48d4725-a413-4b45-a998-7c398b1dbd64.png
     * fileType : 0=图片，1=视频，2=rar，3=pdf，4=word, 5=excel, 6=ppt
     * fileUrl : 原图url
     * fileWidth : 200
     * latitude : 39度9分24.5106秒
     * latitudeRef : 北纬
     * lensModel : 镜头信息
     * longitude : 39度9分24.5106秒
     * longitudeRef : 东经
     * size : 文件大小,单位字节
     * tagAperture : 光圈
     * tagDatetime : xxxx-xx-xx xx:xx:xx
     * tagExposureTime : 曝光时间
     * tagFlash : 闪光灯
     * tagFocalLength : 焦距
     * tagImageLength : 高度
     * tagImageWidth : 宽度
     * tagIso : 感光度
     * tagMake : 品牌
     * tagModel : 型号
     * tagOrientation : 拍摄方向
     * tagWhiteBalance : 白平衡
     * thumbnailUrl : 缩略图url
     * uploadTime : xxxx-xx-xx xx:xx:xx
     */

    private String address;
    private String fileCover;
    /**
     * Width and height are ints here, while the tag image length and width below are strings, so
     * comparing the two needs a parse first.
     */
    private int fileHeight;
    private String fileName;
    private String fileOriginName;
    private String filePath;
    /**
     * An instance whose type was never set reports 0, the same code used for images, so a missing
     * type cannot be told apart from an image.
     */
    private int fileType;
    private String fileUrl;
    private int fileWidth;
    /**
     * Each coordinate stays as display text with its own reference string, not as a number, so any
     * distance or map math must parse it first.
     */
    private String latitude;
    private String latitudeRef;
    private String lensModel;
    private String longitude;
    private String longitudeRef;
    /**
     * Stored as an int, so the largest byte count it can hold is 2147483647, just under 2 GiB.
     */
    private int size;
    private String tagAperture;
    private String tagDatetime;
    private String tagExposureTime;
    private String tagFlash;
    private String tagFocalLength;
    private String tagImageLength;
    private String tagImageWidth;
    private String tagIso;
    private String tagMake;
    private String tagModel;
    private String tagOrientation;
    private String tagWhiteBalance;
    private String thumbnailUrl;
    private String uploadTime;

    /**
     * No unit is given here; the value stays 0 for any file whose duration was never set, such as
     * an image.
     */
    private int videoDuration;


    public void setAddress(String address) {
        this.address = address;
    }

    public void setFileCover(String fileCover) {
        this.fileCover = fileCover;
    }

    public void setFileHeight(int fileHeight) {
        this.fileHeight = fileHeight;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileOriginName(String fileOriginName) {
        this.fileOriginName = fileOriginName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getFileType(){
        return fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Returns the original file URL, not the thumbnail or the cover; thumbnailUrl can only be set
     * through this class, not read.
     */
    public String getFileUrl() {
        return this.fileUrl;
    }

    public void setFileWidth(int fileWidth) {
        this.fileWidth = fileWidth;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeRef(String latitudeRef) {
        this.latitudeRef = latitudeRef;
    }

    public void setLensModel(String lensModel) {
        this.lensModel = lensModel;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeRef(String longitudeRef) {
        this.longitudeRef = longitudeRef;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTagAperture(String tagAperture) {
        this.tagAperture = tagAperture;
    }

    public void setTagDatetime(String tagDatetime) {
        this.tagDatetime = tagDatetime;
    }

    public void setTagExposureTime(String tagExposureTime) {
        this.tagExposureTime = tagExposureTime;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int duration) {
        videoDuration = duration;
    }

    public void setTagFlash(String tagFlash) {
        this.tagFlash = tagFlash;
    }

    public void setTagFocalLength(String tagFocalLength) {
        this.tagFocalLength = tagFocalLength;
    }

    public void setTagImageLength(String tagImageLength) {
        this.tagImageLength = tagImageLength;
    }

    public void setTagImageWidth(String tagImageWidth) {
        this.tagImageWidth = tagImageWidth;
    }

    public void setTagIso(String tagIso) {
        this.tagIso = tagIso;
    }

    public void setTagMake(String tagMake) {
        this.tagMake = tagMake;
    }

    public void setTagModel(String tagModel) {
        this.tagModel = tagModel;
    }

    public void setTagOrientation(String tagOrientation) {
        this.tagOrientation = tagOrientation;
    }

    public void setTagWhiteBalance(String tagWhiteBalance) {
        this.tagWhiteBalance = tagWhiteBalance;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }


    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getFileCover(){
        return fileCover;
    }

    /**
     * Returns the relative storage path, which is kept apart from fileName, the storage key, and
     * from fileUrl, the full URL.
     */
    public String getFilePath() {
        return filePath;
    }

    public String getFileName(){
        return fileName;
    }
}
