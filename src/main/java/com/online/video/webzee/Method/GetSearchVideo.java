/*
 * One search result as Gson reads it: the id, title and medium image URL from snake_case keys,
 * exposed read-only.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSearchVideo {
    @SerializedName("video_id")
    @Expose
    private String video_id;

    /**
     * The field name differs from its key; the annotation does the mapping.
     */
    @SerializedName("video_title")
    @Expose
    private String VideoTitle;

    @SerializedName("img_medium")
    @Expose
    private String imgmedium;

    public String getVideo_id() {
        return video_id;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public String getImgmedium() {
        return imgmedium;
    }
}
