/*
 * Represents one home menu tab that Gson reads from pkey, ws_title and ws_poster, plus a selected
 * flag that carries no JSON annotation.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetHomeMenu {

    @SerializedName("pkey")
    @Expose
    private String TabPKey;

    @SerializedName("ws_title")
    @Expose
    private String TabMenu;

    @SerializedName("ws_poster")
    @Expose
    private String TabImagePoster;

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTabImagePoster() {
        return TabImagePoster;
    }

    public void setTabImagePoster(String tabImagePoster) {
        TabImagePoster = tabImagePoster;
    }

    public String getTabPKey() {
        return TabPKey;
    }

    public void setTabPKey(String tabPKey) {
        TabPKey = tabPKey;
    }

    public GetHomeMenu() {
    }

    /**
     * Builds a tab with only its title set, leaving the key and poster null and selected false.
     */
    public GetHomeMenu(String tabMenu) {
        TabMenu = tabMenu;

    }


    public String getTabMenu() {
        return TabMenu;
    }

    public void setTabMenu(String tabMenu) {
        TabMenu = tabMenu;
    }
}
