/*
 * Carries a record of text fields (heading, subtitle, description, name, title and contact
 * details) that Gson fills from the JSON keys named in each @SerializedName. Every field has a
 * plain getter and setter with no checks or conversions.
 */
package com.home.optima.pojo.aboutus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutUs {
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("SubTitle")
    private String subTitle;
    @Expose
    @SerializedName("Heading")
    private String heading;
    @Expose
    @SerializedName("Phone")
    private String phone;
    @Expose
    @SerializedName("Brokerage")
    private String brokerage;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * Typed as Object, so Gson keeps whatever JSON arrives. A string becomes a String, a number a
     * Double, an object a LinkedTreeMap, an array an ArrayList, and null stays null. Callers must
     * check the runtime type before casting.
     */
    @Expose
    @SerializedName("ContactHeading")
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
