package com.home.optima.pojo.aboutus;

import k8.a_2;
import k8.c_2;

/**
 * Same data, ResultFlag and Message layout as the other result classes. aboutUs stays null until
 * set, and resultFlag reads 0.
 */
public class AboutUsResult {
    @a_2
    @c_2("data")
    private AboutUs aboutUs;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;
    @a_2
    @c_2("Message")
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
