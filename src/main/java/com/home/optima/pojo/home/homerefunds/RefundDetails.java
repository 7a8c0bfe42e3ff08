/*
 * Top-level response that Gson maps from JSON: the "data" key becomes the
 * headings-and-testimonials Data object, next to the Message text and an integer ResultFlag.
 */
package com.home.optima.pojo.home.homerefunds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefundDetails {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultFlag")
    @Expose
    private int resultFlag;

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
