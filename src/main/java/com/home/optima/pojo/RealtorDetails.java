/*
 * Maps a person's profile from JSON through Gson, with name, contact, brokerage, review and policy
 * fields: each field's @SerializedName gives the capitalized JSON key it reads, such as "ID" into
 * iD and "NumberOfReviews" into numberOfReviews. Everything is text except the review count, an
 * int. Accessors read and write the fields directly; email has a getter but no setter, so outside
 * reflection-based parsing it cannot be filled.
 */
package com.home.optima.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RealtorDetails {

    @Expose
    @SerializedName("AgentReview")
    private String agentReview;
    @Expose
    @SerializedName("Brokerage")
    private String brokerage;
    @Expose
    @SerializedName("Email")
    private String email;
    /**
     * Accessed through getiD and setiD, keeping the lowercase i of the field name.
     */
    @Expose
    @SerializedName("ID")
    private String iD;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * An int, so a missing key leaves 0, the same as a real count of zero, and a fractional value
     * such as 4.5 makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("NumberOfReviews")
    private int numberOfReviews;
    @Expose
    @SerializedName("OfficeAddress")
    private String officeAddress;
    @Expose
    @SerializedName("OfficePhone")
    private String officePhone;
    @Expose
    @SerializedName("Phone")
    private String phone;
    @Expose
    @SerializedName("PrivacyPolicy")
    private String privacyPolicy;
    @Expose
    @SerializedName("ProfileLink")
    private String profileLink;
    /**
     * Kept as a String, unlike the review count, so callers parse it before any numeric use.
     */
    @Expose
    @SerializedName("Rating")
    private String rating;
    @Expose
    @SerializedName("TermsOfUse")
    private String termsOfUse;
    @Expose
    @SerializedName("Title")
    private String title;

    public String getAgentReview() {
        return agentReview;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfReviews() {
        return numberOfReviews;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public String getRating() {
        return rating;
    }

    public String getTermsOfUse() {
        return termsOfUse;
    }

    public String getTitle() {
        return title;
    }

    public String getiD() {
        return iD;
    }

    public void setAgentReview(String agentReview) {
        this.agentReview = agentReview;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfReviews(int numberOfReviews) {
        this.numberOfReviews = numberOfReviews;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

}
