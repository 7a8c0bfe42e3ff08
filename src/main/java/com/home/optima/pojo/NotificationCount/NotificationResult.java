package com.home.optima.pojo.NotificationCount;

import k8.a_2;
import k8.c_2;

/**
 * Same ResultFlag, Message and data layout as AboutUsResult and AmenitiesResult. The payload and
 * message stay null and the flag stays 0 until set, so check the payload before reading any count.
 */
public class NotificationResult {
    @a_2
    @c_2("data")
    private NotificationCount notificationCount;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;
    @a_2
    @c_2("Message")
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
