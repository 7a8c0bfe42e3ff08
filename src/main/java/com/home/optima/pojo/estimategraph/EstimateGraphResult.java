package com.home.optima.pojo.estimategraph;

import k8.a_2;
import k8.c_2;

/**
 * Wrapper for data, Message and ResultFlag. resultFlag is a primitive int, so it reads 0 when
 * never set.
 */
public class EstimateGraphResult {

    @a_2
    @c_2("data")
    private Data data;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("ResultFlag")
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
