package com.home.optima.pojo.commute;

import k8.a_2;
import k8.c_2;

/**
 * Here "data" is a single boolean rather than an object or a list, so its accessor is isData.
 */
public class DeleteCommuteAddress {

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * A primitive, so an unset value reads false, the same as a reported false.
     */
    @a_2
    @c_2("data")
    private boolean data;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;
}
