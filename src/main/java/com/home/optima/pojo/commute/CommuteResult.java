package com.home.optima.pojo.commute;

import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * Same wrapper shape as CommuteLocationResult, but here "data" holds full Commute entries.
 */
public class CommuteResult {
    public List<Commute> getCommutes() {
        return commutes;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setCommutes(List<Commute> commutes) {
        this.commutes = commutes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * Null by default, not an empty list.
     */
    @a_2
    @c_2("data")
    private List<Commute> commutes = null;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;
}
