/*
 * Carries one slider entry from JSON, holding the video title, its max-resolution image and a
 * video_id, all as Strings filled by Gson.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSlider {
    @SerializedName("video_title")
    @Expose
    private String VideoTitle;

    @SerializedName("img_maxres")
    @Expose
    private String ImageMaxRes;

    /**
     * Videoid is the only identifier in this class. There is no pkey, so entries can be told apart
     * only by this value or by their position in a list.
     */
    @SerializedName("video_id")
    @Expose
    private String Videoid;

    public String getVideoid() {
        return Videoid;
    }

    public void setVideoid(String videoid) {
        Videoid = videoid;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        VideoTitle = videoTitle;
    }

    public String getImageMaxRes() {
        return ImageMaxRes;
    }

    public void setImageMaxRes(String imageMaxRes) {
        ImageMaxRes = imageMaxRes;
    }
}
