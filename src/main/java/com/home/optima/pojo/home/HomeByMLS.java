package com.home.optima.pojo.home;

import k8.Exposed;
import k8.SerializedKey;

public class HomeByMLS {

    /**
     * Here data is a boxed Boolean, not an object, so getData can return null and must not be
     * unboxed without a check. This class has no setter for it.
     */
    @Exposed
    @SerializedKey("data")
    private Boolean data;
    @Exposed
    @SerializedKey("Message")
    private String message;
    @Exposed
    @SerializedKey("ResultFlag")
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
