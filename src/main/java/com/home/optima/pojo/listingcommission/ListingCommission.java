package com.home.optima.pojo.listingcommission;

import k8.a_2;
import k8.c_2;

/**
 * Same data, message and resultFlag shape as the other results here. Until set, resultFlag reads 0
 * and data reads null.
 */
public class ListingCommission {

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
