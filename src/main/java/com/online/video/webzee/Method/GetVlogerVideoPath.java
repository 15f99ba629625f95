/*
 * Models one video in a list, read by Gson with identifiers, title, description, two image sizes
 * and a publication time, all kept as Strings. Its fields and accessors match the season video
 * model, but its parent identifier comes from a different key and it has no selected flag.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVlogerVideoPath {
    @SerializedName("pkey")
    @Expose
    private String pkey;

    /**
     * The field named webseries_id is bound to the vlog_id key, so getWebseries_id returns the
     * vlog_id value. A response that sends webseries_id instead leaves this field null.
     */
    @SerializedName("vlog_id")
    @Expose
    private String webseries_id;

    @SerializedName("video_id")
    @Expose
    private String video_id;


    @SerializedName("video_title")
    @Expose
    private String videoTitle;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("img_medium")
    @Expose
    private String imgmedium;

    @SerializedName("img_maxres")
    @Expose
    private String imgMaxres;

    /**
     * published_at stays unparsed text and is null when the key is missing.
     */
    @SerializedName("published_at")
    @Expose
    private String publishedDate;

    public String getImgmedium() {
        return imgmedium;
    }

    public void setImgmedium(String imgmedium) {
        this.imgmedium = imgmedium;
    }

    public String getImgMaxres() {
        return imgMaxres;
    }

    public void setImgMaxres(String imgMaxres) {
        this.imgMaxres = imgMaxres;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getPkey() {
        return pkey;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public String getWebseries_id() {
        return webseries_id;
    }

    public void setWebseries_id(String webseries_id) {
        this.webseries_id = webseries_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
