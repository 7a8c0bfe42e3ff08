/*
 * Response envelope in which Gson builds the counters object from the "data" key, alongside the
 * numeric ResultFlag and the Message text.
 */
package com.home.optima.pojo.NotificationCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResult {
    /**
     * Stays null when "data" is absent or null, so check getNotificationCount for null before
     * reading any count.
     */
    @Expose
    @SerializedName("data")
    private NotificationCount notificationCount;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
    @Expose
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public NotificationCount getNotificationCount() {
        return notificationCount;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationCount(NotificationCount notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }
}
