/*
 * Envelope Gson builds from a filter response: the "data" key maps into a FilterData, with a
 * "Message" string and an integer "ResultFlag" beside it.
 */
package com.home.optima.pojo.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterResult {

    /**
     * The Java name differs from the JSON key "data", and only this annotation ties the two
     * together. It must stay in place if the field is renamed.
     */
    @Expose
    @SerializedName("data")
    private FilterData filterData;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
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
