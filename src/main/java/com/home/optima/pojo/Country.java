/*
 * Plain holder of three country strings with unchecked getters and setters, so each stays null
 * until its setter is called.
 */
package com.home.optima.pojo;

/**
 * A country of the calling-code list: its phone code ("+1"), ISO code ("CA") and name.
 */
public class Country {

    private String countryPhoneCode;
    private String countryCode;
    private String countryName;

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
