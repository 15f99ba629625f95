/*
 * Plain holder for one watch-list entry: four strings (title, description, image and name), each
 * written and read through its own setter and getter, with no checks on the values.
 */
package com.online.video.webzee.DB;

public class GetMyWatchList {
    private String videoTitle;
    private String videoDesc;
    private String videoImg;
    /**
     * Every field starts null until its setter is called, and setters store null or empty values
     * as given.
     */
    private String videoName;

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
