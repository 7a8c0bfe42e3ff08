/*
 * Holds a reply that carries a list of Datum entries under "data", plus the Message text and
 * ResultFlag code, all bound by Gson.
 */
package com.home.optima.pojo.whyhomoptima;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WhyHomeOptima {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
    /**
     * Stays null when the reply has no data key, so callers must check for null before iterating;
     * an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

}
