/*
 * Holds the reply to a user-info update: Gson maps its "data" key onto a UserInfo, alongside the
 * Message text and ResultFlag code.
 */
package com.home.optima.pojo.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInfoResult {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
    @Expose
    @SerializedName("data")
    private UserInfo userInfo;

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
