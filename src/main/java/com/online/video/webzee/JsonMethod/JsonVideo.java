package com.online.video.webzee.JsonMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.online.video.webzee.Method.GetVideo;

import java.util.List;

public class JsonVideo {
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
    private List<GetVideo> resultList;

    public String getMessage() {
        return message;
    }

    public String getReCount() {
        return reCount;
    }

    public List<GetVideo> getResultList() {
        return resultList;
    }
}
