package com.home.optima.pojo.community;

import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * Unlike ClusterHomes, the "data" key here holds a list of community Data entries rather than a
 * single object.
 */
public class CommunityResult {
    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * Null until set, so callers must check it before iterating.
     */
    @a_2
    @c_2("data")
    private List<Data> data = null;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;
}
