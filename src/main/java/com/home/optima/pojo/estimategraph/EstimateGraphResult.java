/*
 * Top-level envelope Gson builds from an estimate-graph response. The "data" key fills a Data
 * object, which sits beside a "Message" string and an integer "ResultFlag".
 */
package com.home.optima.pojo.estimategraph;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimateGraphResult {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * A primitive int, so it stays 0 when the JSON omits ResultFlag.
     */
    @Expose
    @SerializedName("ResultFlag")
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
