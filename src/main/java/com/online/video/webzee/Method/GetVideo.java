/*
 * Holds one entry that Gson reads from pkey, ws_title and ws_poster, the same keys the home menu
 * model reads.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVideo {
    @SerializedName("pkey")
    @Expose
    private String pkey;

    /**
     * The field lang_title is bound to the ws_title key, so getLang_title returns the ws_title
     * value, not a lang_title one.
     */
    @SerializedName("ws_title")
    @Expose
    private String lang_title;

    @SerializedName("ws_poster")
    @Expose
    private String ws_poster;

    public String getPkey() {
        return pkey;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public String getLang_title() {
        return lang_title;
    }

    public void setLang_title(String lang_title) {
        this.lang_title = lang_title;
    }

    public String getWs_poster() {
        return ws_poster;
    }

    public void setWs_poster(String ws_poster) {
        this.ws_poster = ws_poster;
    }
}
