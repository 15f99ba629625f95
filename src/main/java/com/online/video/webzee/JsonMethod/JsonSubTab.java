package com.online.video.webzee.JsonMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.online.video.webzee.Method.GetSubMenu;

import java.util.List;

public class JsonSubTab {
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
    private List<GetSubMenu> resultList;

    public String getMessage() {
        return message;
    }

    public List<GetSubMenu> getResultList() {
        return resultList;
    }
}
