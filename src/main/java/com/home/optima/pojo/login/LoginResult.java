package com.home.optima.pojo.login;

import k8.a_2;
import k8.c_2;

public class LoginResult {

    /**
     * The payload field is named login, reached through getLogin and setLogin. It reads null until
     * set.
     */
    @c_2("data")
    @a_2
    private Login login;
    @c_2("Message")
    @a_2
    private String message;
    @c_2("ResultFlag")
    @a_2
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
