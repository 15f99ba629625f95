/*
 * Represents one playlist entry that Gson fills from the plist_ keys and exposes through getters
 * whose names differ from those keys.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVlogerVideoList {
    @SerializedName("pkey")
    @Expose
    private String Pkey;

    /**
     * VideoTitle reads plist_title and ImagePath reads plist_poster, so the getter names do not
     * match the JSON. To follow key changes, edit the annotations, not the getters.
     */
    @SerializedName("plist_title")
    @Expose
    private String VideoTitle;

    @SerializedName("plist_poster")
    @Expose
    private String ImagePath;

    @SerializedName("plist_description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPkey() {
        return Pkey;
    }

    public void setPkey(String pkey) {
        Pkey = pkey;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        VideoTitle = videoTitle;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }
}
