package com.home.optima.pojo.amenities;

import k8.a_2;
import k8.c_2;

/**
 * Wraps amenities Data in the shared result layout. data stays null until set, so check it before
 * reading categories or scores.
 */
public class AmenitiesResult {

    @a_2
    @c_2("data")
    private Data data;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;
    @a_2
    @c_2("Message")
    private String message;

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
