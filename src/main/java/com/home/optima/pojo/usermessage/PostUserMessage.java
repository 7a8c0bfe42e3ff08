/*
 * Represents the reply to posting a user message: Gson maps "data" onto a UserMessage and sets the
 * Message text and ResultFlag code beside it.
 */
package com.home.optima.pojo.usermessage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostUserMessage {

    /**
     * This Message is a status field of the reply; the Message key inside UserMessage is a
     * separate field on the nested object.
     */
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
    @Expose
    @SerializedName("data")
    private UserMessage userMessage;

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public UserMessage getUserMessage() {
        return userMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    public void setUserMessage(UserMessage userMessage) {
        this.userMessage = userMessage;
    }
}
