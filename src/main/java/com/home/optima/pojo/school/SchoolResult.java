/*
 * Wraps a school list response: the "data" object, a "Message" string and an integer "ResultFlag",
 * mapped by Gson; a missing key leaves null or 0.
 */
package com.home.optima.pojo.school;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolResult {
    /**
     * With no import, Data here is the class of that name in this same package, not the
     * saved-homes or school-details one.
     */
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
