/*
 * Receives the reply to an MLS lookup, where data is a single Boolean rather than an object, plus
 * Message and ResultFlag.
 */
package com.home.optima.pojo.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeByMLS {

    /**
     * Boxed, so an absent or null data key leaves it null; with no setter only Gson fills it, and
     * callers must null-check before unboxing.
     */
    @Expose
    @SerializedName("data")
    private Boolean data;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;

    public Boolean getData() {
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
