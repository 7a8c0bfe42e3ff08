package com.home.optima.pojo;

import k8.a_2;
import k8.c_2;

/**
 * The type Error message.
 */
public class ErrorMessage {

    /**
     * Holds the same two fields as CommonResponse but does not extend it, so the types are not
     * interchangeable.
     */
    @a_2
    @c_2("Message")
    private String message;
    /**
     * Reads 0 when never set.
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
