/*
 * Top-level response that Gson maps from JSON: a Message, an integer ResultFlag and, under "data",
 * a list of Datum entries kept in the order of the JSON array.
 */
package com.home.optima.pojo.infocalculator;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoCalculator {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultFlag")
    @Expose
    private int resultFlag;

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
