package com.home.optima.pojo.mortgage;

import k8.a_2;
import k8.c_2;

public class MortgageDisclaimer {

    @c_2("data")
    @a_2
    private Data data;
    @c_2("Message")
    @a_2
    private String message;
    @c_2("ResultFlag")
    @a_2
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
     * Non-static inner class, so each Data holds a reference to an enclosing MortgageDisclaimer.
     * It can only be created through one, for example disclaimer.new Data().
     */
    public class Data {

        @c_2("Disclaimer")
        @a_2
        private String disclaimer;

        public String getDisclaimer() {
            return disclaimer;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

    }
}
