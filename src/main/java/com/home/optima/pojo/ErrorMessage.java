package com.home.optima.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Error message.
 */
public class ErrorMessage {

    /**
     * Holds the same two fields as CommonResponse but does not extend it, so the types are not
     * interchangeable.
     */
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Reads 0 when never set.
     */
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets result flag.
     *
     * @return type int
     */
    public int getResultFlag() {
        return resultFlag;
    }

    /**
     * Sets message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sets result flag.
     *
     * @param resultFlag the result flag
     */
    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

}
