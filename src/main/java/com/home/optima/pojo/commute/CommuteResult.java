/*
 * Wraps a list response of Commute entries, with Gson mapping JSON "data" to the list and reading
 * the server's "Message" text and "ResultFlag" integer.
 */
package com.home.optima.pojo.commute;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommuteResult {
    public List<Commute> getCommutes() {
        return commutes;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setCommutes(List<Commute> commutes) {
        this.commutes = commutes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * Stays null, not an empty list, when "data" is missing, so callers check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Commute> commutes = null;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
}
