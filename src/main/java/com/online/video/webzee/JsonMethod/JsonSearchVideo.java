package com.online.video.webzee.JsonMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.online.video.webzee.Method.GetSearchVideo;

import java.util.List;

public class JsonSearchVideo {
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
    private List<GetSearchVideo> resultList;

    public String getMessage() {
        return message;
    }

    public List<GetSearchVideo> getResultList() {
        return resultList;
    }
}
