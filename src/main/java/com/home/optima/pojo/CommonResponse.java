package com.home.optima.pojo;

import k8.a_2;
import k8.c_2;

/**
 * The type Common response.
 */
public class CommonResponse {

    @a_2
    @c_2("Message")
    private String message;
    /**
     * An int, so a flag that was never set reads as 0 rather than as missing.
     */
    @a_2
    @c_2("ResultFlag")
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
