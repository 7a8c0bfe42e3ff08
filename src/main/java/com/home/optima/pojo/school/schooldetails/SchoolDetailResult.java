/*
 * Wraps a school-details response: Gson maps "data" to the Data class of this package, whose
 * "Result" holds the SchoolDetails, alongside a "Message" string and an integer "ResultFlag".
 */
package com.home.optima.pojo.school.schooldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolDetailResult {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * A missing key leaves this at 0.
     */
    @SerializedName("ResultFlag")
    @Expose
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
