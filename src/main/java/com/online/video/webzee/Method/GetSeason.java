/*
 * Holds one season record that Gson builds from JSON, linking it to its parent through
 * webseries_pkey and carrying name, title, description and poster strings. The class does no
 * parsing or validation, and each accessor reads or writes one field.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSeason {

    @SerializedName("pkey")
    @Expose
    private String pkey;
    /**
     * WebseriesPkey stores the parent's pkey as text, so matching seasons to a series means
     * comparing this String with that record's pkey using equals, not ==.
     */
    @SerializedName("webseries_pkey")
    @Expose
    private String WebseriesPkey;

    @SerializedName("wss_name")
    @Expose
    private String wss_name;

    @SerializedName("wss_description")
    @Expose
    private String wss_description;
    @SerializedName("wss_title")
    @Expose
    private String wss_title;
    @SerializedName("wss_poster")
    @Expose
    private String wss_poster;

    public String getWebseriesPkey() {
        return WebseriesPkey;
    }

    public void setWebseriesPkey(String webseriesPkey) {
        WebseriesPkey = webseriesPkey;
    }

    public String getWss_name() {
        return wss_name;
    }

    public void setWss_name(String wss_name) {
        this.wss_name = wss_name;
    }

    public String getWss_description() {
        return wss_description;
    }

    public void setWss_description(String wss_description) {
        this.wss_description = wss_description;
    }

    public String getPkey() {
        return pkey;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public String getWss_title() {
        return wss_title;
    }

    public void setWss_title(String wss_title) {
        this.wss_title = wss_title;
    }

    public String getWss_poster() {
        return wss_poster;
    }

    public void setWss_poster(String wss_poster) {
        this.wss_poster = wss_poster;
    }
}
