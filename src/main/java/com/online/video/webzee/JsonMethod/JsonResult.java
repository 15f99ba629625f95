/*
 * Gson fills the four fields from the keys named in the annotations; only getters exist, so values
 * come solely from parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The envelope every list answer of the backend shares; each wrapper names its row type.
 */
public class JsonResult<T> {
    @SerializedName("response")
    @Expose
    private String response;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("reCount")
    @Expose
    private String reCount;

    /**
     * Gson resolves T from the wrapper subclass being parsed; a missing key leaves this list null.
     */
    @SerializedName("result")
    @Expose
    private List<T> resultList;

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public String getReCount() {
        return reCount;
    }

    public List<T> getResultList() {
        return resultList;
    }
}
