/*
 * Mutable holder filled field by field through setters, with no checks.
 */
package com.home.optima.pojo;

/**
 * A searched address and its position; the position stays null until the details are found.
 */
public class LocationData {

    /**
     * Boxed Double, so a position not yet found reads as null rather than 0.0; callers must check
     * before unboxing.
     */
    private Double latitude;
    private Double longitude;
    private String sStreetName;
    private String sCityName;
    private String sPostalCode;
    /**
     * Stored apart from the street, city and postal parts; nothing here keeps them in step.
     */
    private String address;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getsStreetName() {
        return sStreetName;
    }

    public void setsStreetName(String sStreetName) {
        this.sStreetName = sStreetName;
    }

    public String getsCityName() {
        return sCityName;
    }

    public void setsCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getsPostalCode() {
        return sPostalCode;
    }

    public void setsPostalCode(String sPostalCode) {
        this.sPostalCode = sPostalCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
