/*
 * Holds the "data" object of a setup-user JSON reply, which SetupUser wraps next to its message
 * and result flag. Gson reads and writes the fields directly, using the keys named in
 * @SerializedName. Most fields are typed Object, so Gson fills each with whatever the JSON holds:
 * a String, a Double for any number, a Boolean, a LinkedTreeMap for an object, an ArrayList for an
 * array, or null.
 */
package com.home.optima.pojo.setupuser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("CountryCode")
    private Object countryCode;
    @Expose
    @SerializedName("FirstName")
    private Object firstName;
    @Expose
    @SerializedName("LastName")
    private Object lastName;
    @Expose
    @SerializedName("PhoneUser")
    private Object phoneUser;
    @Expose
    @SerializedName("RealtorDetails")
    private Object realtorDetails;
    /**
     * Boxed Boolean, so a missing key leaves null rather than false, and callers that unbox it
     * must check for null first.
     */
    @Expose
    @SerializedName("showSecondScreen")
    private Boolean showSecondScreen;
    /**
     * UserID is the only String field; Gson reads a JSON number or boolean here as its text.
     */
    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("UserType")
    private Object userType;
    @Expose
    @SerializedName("ValidPhone")
    private Boolean validPhone;

    /**
     * Getters hand back the stored reference, so a map or list read from an Object field can be
     * changed by the caller.
     */
    public Object getCountryCode() {
        return countryCode;
    }

    public Object getFirstName() {
        return firstName;
    }

    public Object getLastName() {
        return lastName;
    }

    public Object getPhoneUser() {
        return phoneUser;
    }

    public Object getRealtorDetails() {
        return realtorDetails;
    }

    public Boolean getShowSecondScreen() {
        return showSecondScreen;
    }

    public String getUserID() {
        return userID;
    }

    public Object getUserType() {
        return userType;
    }

    public Boolean getValidPhone() {
        return validPhone;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public void setPhoneUser(Object phoneUser) {
        this.phoneUser = phoneUser;
    }

    public void setRealtorDetails(Object realtorDetails) {
        this.realtorDetails = realtorDetails;
    }

    public void setShowSecondScreen(Boolean showSecondScreen) {
        this.showSecondScreen = showSecondScreen;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    public void setValidPhone(Boolean validPhone) {
        this.validPhone = validPhone;
    }

}
