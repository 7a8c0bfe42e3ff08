/*
 * Wraps the save-address response, with Gson reading the nested JSON object "data" into a
 * SaveCommuteAddress along with "Message" and "ResultFlag".
 */
package com.home.optima.pojo.commute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveCommuteAddressResult {
    public SaveCommuteAddress getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setData(SaveCommuteAddress data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * Null when the response has no "data" object or sends JSON null, so check it before reading
     * the saved address.
     */
    @Expose
    @SerializedName("data")
    private SaveCommuteAddress data;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
}
