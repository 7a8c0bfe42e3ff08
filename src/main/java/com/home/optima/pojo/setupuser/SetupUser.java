/*
 * Wraps a setup-user reply: Gson maps the "data" object into Data, and sets the server's Message
 * text and ResultFlag code alongside it through the @SerializedName keys.
 */
package com.home.optima.pojo.setupuser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetupUser {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Boxed Integer, so an absent ResultFlag stays null, and unboxing it to int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("ResultFlag")
    private Integer resultFlag;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResultFlag() {
        return resultFlag;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(Integer resultFlag) {
        this.resultFlag = resultFlag;
    }

}
