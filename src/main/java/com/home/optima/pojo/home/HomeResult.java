/*
 * Holds the top-level JSON envelope of a home search reply, with Gson filling a Data payload from
 * data, a message from Message and an integer flag from ResultFlag.
 */
package com.home.optima.pojo.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeResult {

    /**
     * Refers to com.home.optima.pojo.home.Data in the same package; null if the reply has no data
     * key.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;

    public Data getData() {
        return data;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @return
     * The resultFlag
     */
    public int getResultFlag() {
        return resultFlag;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     *
     * @param message
     * The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @param resultFlag
     * The ResultFlag
     */
    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }
}
