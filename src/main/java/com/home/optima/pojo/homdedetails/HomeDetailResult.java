/*
 * Holds the top-level JSON envelope of a home-detail reply: Gson fills a payload, a message and an
 * integer result flag from the keys data, Message and ResultFlag, and callers read or replace them
 * through the getters and setters.
 */
package com.home.optima.pojo.homdedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeDetailResult {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;

    public Data getData() {
        return data;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @return
     * The resultFlag
     */
    public int getResultFlag() {
        return resultFlag;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     *
     * @param message
     * The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @param resultFlag
     * The ResultFlag
     */
    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }
}
