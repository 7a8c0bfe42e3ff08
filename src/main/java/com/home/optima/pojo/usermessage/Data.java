/*
 * Gson fills messages from the Messages key; the list stays null when the key is absent.
 */
package com.home.optima.pojo.usermessage;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's messages.
 */
public class Data {

    @Expose
    @SerializedName("Messages")
    private List<UserMessage> messages;

    public List<UserMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<UserMessage> messages) {
        this.messages = messages;
    }
}
