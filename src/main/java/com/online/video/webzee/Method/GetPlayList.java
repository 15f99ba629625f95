/*
 * Describes one playlist video entry that Gson fills from JSON, keeping its pkey, title,
 * description and two image sizes as Strings.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPlayList {
    @SerializedName("pkey")
    @Expose
    private String Pkey;

    /**
     * VideoTitle maps video_title exactly; a response that renames the key leaves this field null
     * rather than failing.
     */
    @SerializedName("video_title")
    @Expose
    private String VideoTitle;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * ImagePath is bound to img_maxres, so getImagePath returns the maximum-resolution image path,
     * while ImageMedium holds the img_medium one. Either can be null if its key is absent.
     */
    @SerializedName("img_maxres")
    @Expose
    private String ImagePath;

    @SerializedName("img_medium")
    @Expose
    private String ImageMedium;

    public String getImageMedium() {
        return ImageMedium;
    }

    public void setImageMedium(String imageMedium) {
        ImageMedium = imageMedium;
    }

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
