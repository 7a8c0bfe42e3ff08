/*
 * The "data" payload of a login response as Gson maps it: user identity (UserID, UserType,
 * FirstName), phone details with CountryCode and a ValidPhone flag, and a nested RealtorDetails
 * object. LoginResult holds one instance under its "data" key, and callers reach these fields
 * through its getLogin.
 */
package com.home.optima.pojo.login;

import com.home.optima.pojo.RealtorDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login {

    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    /**
     * The phone number and CountryCode are kept as separate strings, and nothing here joins them
     * into one number.
     */
    @SerializedName("PhoneUser")
    @Expose
    private String phoneUser;
    /**
     * Decoded by Gson into the RealtorDetails type, this stays null when the JSON has no
     * RealtorDetails key, so check it before dereferencing.
     */
    @SerializedName("RealtorDetails")
    @Expose
    private RealtorDetails realtorDetails;
    /**
     * A String, like the UserID field in NewHome, so comparisons with numeric ids need parsing.
     */
    @SerializedName("UserID")
    @Expose
    private String userID;
    @SerializedName("UserType")
    @Expose
    private String userType;
    /**
     * Primitive boolean, so a missing ValidPhone key reads as false.
     */
    @SerializedName("ValidPhone")
    @Expose
    private boolean validPhone;

    public String getCountryCode() {
        return countryCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhoneUser() {
        return phoneUser;
    }

    public RealtorDetails getRealtorDetails() {
        return realtorDetails;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isValidPhone() {
        return validPhone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhoneUser(String phoneUser) {
        this.phoneUser = phoneUser;
    }

    public void setRealtorDetails(RealtorDetails realtorDetails) {
        this.realtorDetails = realtorDetails;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setValidPhone(boolean validPhone) {
        this.validPhone = validPhone;
    }

}
