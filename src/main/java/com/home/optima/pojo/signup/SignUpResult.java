/*
 * Models a sign-up reply as Gson reads it: a Message, a ResultFlag and a "data" object held by the
 * nested Data class, which carries the user ID and the showSecondScreen switch.
 */
package com.home.optima.pojo.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpResult {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Primitive int, so a reply without ResultFlag yields 0 rather than null.
     */
    @Expose
    @SerializedName("ResultFlag")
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
     * Mapped to the "data" key; it is a non-static inner class, so an instance built in Java code
     * needs an enclosing SignUpResult.
     */
    public class Data {

        /**
         * Primitive boolean, so an absent key reads as false.
         */
        @Expose
        @SerializedName("showSecondScreen")
        private boolean showSecondScreen;
        @Expose
        @SerializedName("UserID")
        private String userID;

        public String getUserID() {
            return userID;
        }

        public boolean isShowSecondScreen() {
            return showSecondScreen;
        }

        public void setShowSecondScreen(boolean showSecondScreen) {
            this.showSecondScreen = showSecondScreen;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }
}
