/*
 * Wraps a saved-homes response: the "data" object carrying the result lists, a "Message" string
 * and an integer "ResultFlag", all filled by Gson.
 */
package com.home.optima.pojo.savedhomes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedHomesResult {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays 0 when the key is absent, so a missing flag reads the same as a flag sent as 0.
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
