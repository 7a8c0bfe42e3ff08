/*
 * Response envelope whose "data" key holds one AboutUs record, next to the ResultFlag integer and
 * Message text from the same JSON object.
 */
package com.home.optima.pojo.aboutus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutUsResult {
    /**
     * Left null when "data" is absent or null, so check getAboutUs before reading its fields.
     */
    @Expose
    @SerializedName("data")
    private AboutUs aboutUs;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
    @Expose
    @SerializedName("Message")
    private String message;

    public AboutUs getAboutUs() {
        return aboutUs;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setAboutUs(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }
}
