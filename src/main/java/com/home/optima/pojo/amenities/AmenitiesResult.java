/*
 * Top-level response for the amenities payload: Gson builds a Data object from "data" and keeps
 * the ResultFlag and Message values beside it.
 */
package com.home.optima.pojo.amenities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmenitiesResult {

    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * An absent ResultFlag key reads back as 0, the int default, which looks the same as a sent 0.
     */
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
    @Expose
    @SerializedName("Message")
    private String message;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }
}
