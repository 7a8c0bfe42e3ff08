/*
 * Holds the reply to a commute-address delete request: a boolean "data" plus the "Message" and
 * "ResultFlag" fields shared by the other wrappers.
 */
package com.home.optima.pojo.commute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteCommuteAddress {

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * A primitive boolean, so a missing or null "data" leaves false, which can't be told apart
     * from an explicit false.
     */
    @Expose
    @SerializedName("data")
    private boolean data;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
}
