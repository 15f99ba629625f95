/*
 * Describes one video listed under a sub-tab, filled by Gson from JSON keys for its own pkey, its
 * newtab_id and subtab_id, a video_id, a title, two image sizes and published_at. Every value is a
 * String with no validation, and any missing key leaves its getter returning null.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSubTabVideo {
    @SerializedName("pkey")
    @Expose
    private String PkeyId;

    /**
     * NewTabId and SubTabId are read from separate keys, newtab_id and subtab_id. The newtab_id
     * spelling has no underscore between new and tab, unlike new_tab_pkey in the sub-menu model.
     */
    @SerializedName("newtab_id")
    @Expose
    private String NewTabId;

    @SerializedName("subtab_id")
    @Expose
    private String SubTabId;

    @SerializedName("video_id")
    @Expose
    private String VideoId;

    @SerializedName("video_title")
    @Expose
    private String VideoTitle;

    /**
     * imgmedium and imgMaxres use the same img_medium and img_maxres keys that the other video
     * models read.
     */
    @SerializedName("img_medium")
    @Expose
    private String imgmedium;

    @SerializedName("img_maxres")
    @Expose
    private String imgMaxres;


    /**
     * publishedDate keeps published_at as the server's text; no date parsing happens here.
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

    public String getPkeyId() {
        return PkeyId;
    }

    public void setPkeyId(String pkeyId) {
        PkeyId = pkeyId;
    }

    public String getNewTabId() {
        return NewTabId;
    }

    public void setNewTabId(String newTabId) {
        NewTabId = newTabId;
    }

    public String getSubTabId() {
        return SubTabId;
    }

    public void setSubTabId(String subTabId) {
        SubTabId = subTabId;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        VideoTitle = videoTitle;
    }
}
