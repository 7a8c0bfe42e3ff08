/*
 * Response wrapper for a mortgage disclaimer: Gson fills the Message, an integer ResultFlag and a
 * "data" object whose only field is the Disclaimer text, modelled by the nested Data class.
 */
package com.home.optima.pojo.mortgage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MortgageDisclaimer {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultFlag")
    @Expose
    private int resultFlag;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * A non-static inner class, so creating one outside deserialization needs an enclosing
     * instance, as in disclaimer.new Data(), and every instance holds a reference to its outer
     * MortgageDisclaimer.
     */
    public class Data {

        @SerializedName("Disclaimer")
        @Expose
        private String disclaimer;

        public String getDisclaimer() {
            return disclaimer;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

    }
}
