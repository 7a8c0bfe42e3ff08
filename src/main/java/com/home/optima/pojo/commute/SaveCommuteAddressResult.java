package com.home.optima.pojo.commute;

import k8.a_2;
import k8.c_2;

/**
 * Wraps a single SaveCommuteAddress under "data", not a list.
 */
public class SaveCommuteAddressResult {
    public SaveCommuteAddress getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setData(SaveCommuteAddress data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * Null until set.
     */
    @a_2
    @c_2("data")
    private SaveCommuteAddress data;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;
}
