package com.home.optima.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Common response.
 */
public class CommonResponse {

    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * An int, so a flag that was never set reads as 0 rather than as missing.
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
        // Returns null until setMessage is called.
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
