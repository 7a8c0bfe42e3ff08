package com.home.optima.pojo.home.homerefunds;

import k8.a_2;
import k8.c_2;

/**
 * Wraps data, message and resultFlag. Until set, resultFlag reads 0 and data and message read
 * null.
 */
public class RefundDetails {

    @c_2("data")
    @a_2
    private Data data;
    @c_2("Message")
    @a_2
    private String message;
    @c_2("ResultFlag")
    @a_2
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
