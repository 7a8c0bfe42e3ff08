package com.home.optima.pojo.commute;

import k8.a_2;
import k8.c_2;

/**
 * Coordinates are named Latitude and Longitude here, versus Lat and Lng in CommuteLocation.
 * Converting between the two classes must map these fields by hand.
 */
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
     * The accessor doubles the prefix because the field is named isOutSide. The key keeps the
     * capital S, as in "IsOutSide".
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

    @a_2
    @c_2("FullAddress")
    private String fullAddress;
    @a_2
    @c_2("IsOutSide")
    private boolean isOutSide;
    @a_2
    @c_2("Latitude")
    private double latitude;
    @a_2
    @c_2("Longitude")
    private double longitude;
    /**
     * The key "SearchID" is capitalized differently from CommuteLocation's "SearchId".
     */
    @a_2
    @c_2("SearchID")
    private int searchID;
    @a_2
    @c_2("UserID")
    private String userID;

}
