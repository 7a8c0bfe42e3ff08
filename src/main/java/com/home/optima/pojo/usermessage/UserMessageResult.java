/*
 * Wraps a user-message reply: Gson maps the "data" key onto a Data object of this package and sets
 * the Message text and ResultFlag code beside it.
 */
package com.home.optima.pojo.usermessage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserMessageResult {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Primitive int, so a missing ResultFlag reads as 0.
     */
    @Expose
    @SerializedName("ResultFlag")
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
