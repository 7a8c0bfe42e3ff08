/*
 * Holds a commute address as the save endpoint returns it: the full address text, an outside flag,
 * latitude and longitude, a search id and a user id. Its JSON keys ("Latitude", "Longitude",
 * "SearchID") differ from those in CommuteLocation ("Lat", "Lng", "SearchId"), so one JSON shape
 * does not parse into both classes.
 */
package com.home.optima.pojo.commute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveCommuteAddress {

    public String getFullAddress() {
        return fullAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSearchID() {
        return searchID;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * The getter is named isIsOutSide by the is-prefix for booleans, and a missing "IsOutSide" key
     * leaves false.
     */
    public boolean isIsOutSide() {
        return isOutSide;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setIsOutSide(boolean isOutSide) {
        this.isOutSide = isOutSide;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSearchID(int searchID) {
        this.searchID = searchID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    @Expose
    @SerializedName("FullAddress")
    private String fullAddress;
    @Expose
    @SerializedName("IsOutSide")
    private boolean isOutSide;
    /**
     * Latitude and longitude are doubles here, unlike Commute's String coordinates, and both stay
     * 0.0 when absent.
     */
    @Expose
    @SerializedName("Latitude")
    private double latitude;
    @Expose
    @SerializedName("Longitude")
    private double longitude;
    @Expose
    @SerializedName("SearchID")
    private int searchID;
    @Expose
    @SerializedName("UserID")
    private String userID;

}
