/*
 * Describes a course to publish: its title, description, price, the group it belongs to by id and
 * name, and a list of video entries. Each video entry carries its full file URL, cover images in
 * two shapes, a thumbnail, and a trial clip URL with the time the trial ends. Everything is
 * reached through getters and setters, and the videos are a static nested class.
 */
package com.alrora.splash.modle.bean.request;

import java.util.List;

public class PublishCourseRequest {
    /**
     * price : 3
     * studyContent : 课程简介
     * studyTitle : 课程名称
     * typeId : 1560145975357169666
     * typeName : 分组名称
     * video : [{"fileCover":"视频封面原图地址","fileUrl":"视频原片地址","squareFileCover":"视频封面方图地址","thumbnailUrl":"视频图缩略图地址","tryLookEndTime":"试看时间点","tryLookUrl":"试看视频地址"}]
     */

    private double price;
    private String studyContent;
    private String studyTitle;
    /**
     * Held as a long because group ids can exceed int range; the sample id in the comment above
     * has 19 digits, far past 2147483647.
     */
    private long typeId;
    private String typeName;
    /**
     * Null until setVideo is called; setVideo stores the list as given, so later changes the
     * caller makes to it show through here.
     */
    private List<VideoBean> video;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStudyContent() {
        return studyContent;
    }

    public void setStudyContent(String studyContent) {
        this.studyContent = studyContent;
    }

    public String getStudyTitle() {
        return studyTitle;
    }

    public void setStudyTitle(String studyTitle) {
        this.studyTitle = studyTitle;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    /**
     * Static, so entries can be created without an enclosing PublishCourseRequest instance.
     */
    public static class VideoBean {
        /**
         * fileCover : 视频封面原图地址
         * fileUrl : 视频原片地址
         * squareFileCover : 视频封面方图地址
         * thumbnailUrl : 视频图缩略图地址
         * tryLookEndTime : 试看时间点
         * tryLookUrl : 试看视频地址
         */

        private String fileCover;
        private String fileUrl;
        /**
         * A second cover kept alongside fileCover, so each entry can carry two cover shapes.
         */
        private String squareFileCover;
        private String thumbnailUrl;
        /**
         * Kept as a string, not a number, so any time arithmetic must parse it first.
         */
        private String tryLookEndTime;
        private String tryLookUrl;

        public String getFileCover() {
            return fileCover;
        }

        public void setFileCover(String fileCover) {
            this.fileCover = fileCover;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getSquareFileCover() {
            return squareFileCover;
        }

        public void setSquareFileCover(String squareFileCover) {
            this.squareFileCover = squareFileCover;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getTryLookEndTime() {
            return tryLookEndTime;
        }

        public void setTryLookEndTime(String tryLookEndTime) {
            this.tryLookEndTime = tryLookEndTime;
        }

        public String getTryLookUrl() {
            return tryLookUrl;
        }

        public void setTryLookUrl(String tryLookUrl) {
            this.tryLookUrl = tryLookUrl;
        }
    }
}
