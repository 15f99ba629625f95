/*
 * Carries the app_version, update_type and other_1 values that Gson reads from a JSON response,
 * each kept as an unparsed String.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAppVersion {
    /**
     * app_version stays text, so comparing versions needs the caller to parse it first; a plain
     * string comparison would rank "10" below "9".
     */
    @SerializedName("app_version")
    @Expose
    private String appVersion;

    @SerializedName("update_type")
    @Expose
    private String updateType;

    @SerializedName("other_1")
    @Expose
    private String OtherOne;

    public String getOtherOne() {
        return OtherOne;
    }

    public void setOtherOne(String otherOne) {
        OtherOne = otherOne;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }
}
