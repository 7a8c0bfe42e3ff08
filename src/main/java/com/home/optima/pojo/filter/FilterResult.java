package com.home.optima.pojo.filter;

import k8.a_2;
import k8.c_2;

/**
 * Wrapper whose data entry is a FilterData. resultFlag is a primitive int and reads 0 when never
 * set.
 */
public class FilterResult {

    @a_2
    @c_2("data")
    private FilterData filterData;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;

    public FilterData getFilterData() {
        return filterData;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setFilterData(FilterData filterData) {
        this.filterData = filterData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }
}
