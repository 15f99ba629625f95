package com.online.video.webzee.JsonMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.online.video.webzee.Method.GetAppVersion;

import java.util.List;

public class JsonAppVersion {
    @SerializedName("response")
    @Expose
    private String response;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("reCount")
    @Expose
    private String reCount;

    @SerializedName("result")
    @Expose
    private List<GetAppVersion> resultList;

    public String getResponse() {
        return response;
    }

    public List<GetAppVersion> getResultList() {
        return resultList;
    }
}
