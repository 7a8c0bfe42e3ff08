package com.home.optima.pojo.aboutus;

import k8.a_2;
import k8.c_2;

/**
 * All fields are references left null until set. Nothing in this class validates them or gives
 * them defaults.
 */
public class AboutUs {
    @a_2
    @c_2("Description")
    private String description;
    @a_2
    @c_2("SubTitle")
    private String subTitle;
    @a_2
    @c_2("Heading")
    private String heading;
    @a_2
    @c_2("Phone")
    private String phone;
    @a_2
    @c_2("Brokerage")
    private String brokerage;
    @a_2
    @c_2("Email")
    private String email;
    @a_2
    @c_2("Name")
    private String name;

    @a_2
    @c_2("Title")
    private String title;

    /**
     * Typed Object, unlike the String fields around it. Callers must check its runtime type before
     * casting, because a cast to String fails on any other type.
     */
    @a_2
    @c_2("ContactHeading")
    private Object contactHeading;


    public String getBrokerage() {
        return brokerage;
    }

    public Object getContactHeading() {
        return contactHeading;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getHeading() {
        return heading;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public void setContactHeading(Object contactHeading) {
        this.contactHeading = contactHeading;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
