package com.home.optima.pojo.commute;

import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * The list sits under the "data" key even though the field and its accessors are named
 * commuteLocations.
 */
public class CommuteLocationResult {
    public List<CommuteLocation> getCommuteLocations() {
        return commuteLocations;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setCommuteLocations(List<CommuteLocation> commuteLocations) {
        this.commuteLocations = commuteLocations;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * Null until set, so getCommuteLocations() can return null.
     */
    @a_2
    @c_2("data")
    private List<CommuteLocation> commuteLocations = null;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;
}
