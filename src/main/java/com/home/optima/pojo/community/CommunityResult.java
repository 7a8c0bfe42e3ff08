/*
 * Wraps a community response: Gson maps the JSON key "data" to a list of community Data groups,
 * along with the server's "Message" text and integer "ResultFlag".
 */
package com.home.optima.pojo.community;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunityResult {
    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * Stays null, not an empty list, when the response lacks "data".
     */
    @Expose
    @SerializedName("data")
    private List<Data> data = null;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
}
