package com.home.optima.pojo.clusterhomes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper pairing one Data payload with a Message string and an int ResultFlag. Each getter
 * returns whatever value was last set.
 */
public class ClusterHomes {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * This is a primitive int, so it reads 0 when never set, which looks the same as an explicit
     * 0.
     */
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;

    /**
     * @return The data
     */
    public Data getData() {
        return data;
    }

    /**
     * @param data
     * The data
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message
     * The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The resultFlag
     */
    public int getResultFlag() {
        return resultFlag;
    }

    /**
     * @param resultFlag
     * The ResultFlag
     */
    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

}
