package com.home.optima.pojo.infocalculator;

import java.util.List;

import k8.a_2;
import k8.c_2;

public class InfoCalculator {

    /**
     * Starts as null rather than an empty list. getData returns the stored list itself, so callers
     * must null-check it.
     */
    @c_2("data")
    @a_2
    private List<Datum> data = null;
    @c_2("Message")
    @a_2
    private String message;
    @c_2("ResultFlag")
    @a_2
    private int resultFlag;

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }
}
