/*
 * Models one sub-tab that Gson reads from pkey, wss_title and new_tab_pkey, plus a local selected
 * flag with no JSON annotation.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSubMenu {
    @SerializedName("pkey")
    @Expose
    private String PkeyId;

    @SerializedName("wss_title")
    @Expose
    private String SubTabTitle;

    /**
     * NewTabPkeyId holds the new_tab_pkey value beside this entry's own PkeyId; the two come from
     * different keys and are not interchangeable.
     */
    @SerializedName("new_tab_pkey")
    @Expose
    private String NewTabPkeyId;

    /**
     * selected starts false on each instance, and setting it on one entry does not clear it on the
     * others.
     */
    private boolean selected;

    public String getPkeyId() {
        return PkeyId;
    }

    public void setPkeyId(String pkeyId) {
        PkeyId = pkeyId;
    }

    public String getNewTabPkeyId() {
        return NewTabPkeyId;
    }

    public void setNewTabPkeyId(String newTabPkeyId) {
        NewTabPkeyId = newTabPkeyId;
    }

    public String getSubTabTitle() {
        return SubTabTitle;
    }

    public void setSubTabTitle(String subTabTitle) {
        SubTabTitle = subTabTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
