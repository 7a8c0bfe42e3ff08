package com.home.optima.pojo.login;

import com.home.optima.pojo.RealtorDetails;

import k8.a_2;
import k8.c_2;

/**
 * Every String field and realtorDetails read null until set.
 */
public class Login {

    @c_2("CountryCode")
    @a_2
    private String countryCode;
    @c_2("FirstName")
    @a_2
    private String firstName;
    @c_2("PhoneUser")
    @a_2
    private String phoneUser;
    @c_2("RealtorDetails")
    @a_2
    private RealtorDetails realtorDetails;
    @c_2("UserID")
    @a_2
    private String userID;
    @c_2("UserType")
    @a_2
    private String userType;
    /**
     * Defaults to false, so a phone counts as invalid unless validPhone is set to true. Its getter
     * follows the boolean naming, isValidPhone.
     */
    @c_2("ValidPhone")
    @a_2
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
