/*
 * Receives a mortgage-calculator reply, where the data key holds a single string rather than an
 * object, alongside Message and ResultFlag.
 */
package com.home.optima.pojo.homdedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MortgageCalculatorResponse {

    /**
     * Mapped from data and only readable, so the value comes in solely through Gson; a JSON number
     * here is read as its text.
     */
    @Expose
    @SerializedName("data")
    private String maintenaceAmount;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;


    public String getMaintenaceAmount() {
        return maintenaceAmount;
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
