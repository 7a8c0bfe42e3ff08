/*
 * Top-level login response: Gson stores the JSON "data" object in the field named login, next to
 * the Message text and an integer ResultFlag.
 */
package com.home.optima.pojo.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResult {

    @SerializedName("data")
    @Expose
    private Login login;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultFlag")
    @Expose
    private int resultFlag;

    public Login getLogin() {
        return login;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

}
