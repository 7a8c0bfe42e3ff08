/*
 * Describes one saved home as Gson reads it from an element of the "Results" list: each annotated
 * field takes the JSON key named in its @SerializedName, and the accessors only read or replace
 * the stored value, with no checks or conversion. Prices, dates and statuses stay as strings
 * exactly as received, so any parsing or formatting falls to the caller. One extra flag,
 * isSelected, sits outside the JSON mapping and lets callers mark a home as chosen.
 */
package com.home.optima.pojo.savedhomes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedHome{

    /**
     * Gson matches keys case-sensitively, so "SearchId" and "HomeID" must be spelled exactly this
     * way in the response; a missing numeric key leaves searchId at 0.
     */
    @SerializedName("SearchId")
    @Expose
    private long searchId;
    @SerializedName("HomeID")
    @Expose
    private String homeID;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * userAmount holds the value as an int, while strUserAmount further down keeps a separate
     * string form; nothing here keeps the two in step, so setting one leaves the other unchanged.
     */
    @SerializedName("UserAmount")
    @Expose
    private int userAmount;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("PostalCode")
    @Expose
    private String postalCode;
    @SerializedName("UserRank")
    @Expose
    private String userRank;
    @SerializedName("Comments")
    @Expose
    private String comments;
    @SerializedName("HomeStatus")
    @Expose
    private String homeStatus;
    /**
     * Dates stay raw strings; nothing here parses them or checks their format.
     */
    @SerializedName("SearchDate")
    @Expose
    private String searchDate;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
    /**
     * Coordinates are floats, which near 43 degrees resolve steps of about 2^-18 ≈ 0.0000038
     * degrees and near 79 degrees about 2^-17 ≈ 0.0000076, so any digits sent beyond that are
     * rounded when the JSON is read.
     */
    @SerializedName("Latitude")
    @Expose
    private float latitude;
    @SerializedName("Longitude")
    @Expose
    private float longitude;
    /**
     * Price fields, including the old and changed amounts, arrive as strings and are returned
     * unchanged, so comparing or summing them needs parsing first.
     */
    @SerializedName("PriceChangeStatus")
    @Expose
    private String priceChangeStatus;
    @SerializedName("PriceChange")
    @Expose
    private String priceChange;
    @SerializedName("ShortPrice")
    @Expose
    private String shortPrice;
    @SerializedName("OldPrice")
    @Expose
    private String oldPrice;
    /**
     * Typed as Object, so Gson builds whatever the JSON holds: a String for text, a Double for a
     * number, a map for an object, a list for an array, or null.
     */
    @SerializedName("HomeLink")
    @Expose
    private Object homeLink;
    @SerializedName("SoldDate")
    @Expose
    private String soldDate;
    @SerializedName("SoldPrice")
    @Expose
    private String soldPrice;
    @SerializedName("SoldHomeId")
    @Expose
    private String soldHomeId;
    /**
     * A missing key leaves this false, the default for boolean.
     */
    @SerializedName("ShowinProfile")
    @Expose
    private boolean showinProfile;
    @SerializedName("StrUserAmount")
    @Expose
    private String strUserAmount;
    @SerializedName("Image")
    @Expose
    private String image;

    private boolean isSelected;

    public String getCity() {
        return city;
    }

    public String getComments() {
        return comments;
    }

    public String getHomeID() {
        return homeID;
    }

    public Object getHomeLink() {
        return homeLink;
    }

    public String getHomeStatus() {
        return homeStatus;
    }

    public String getImage() {
        return image;
    }

    public float getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPriceChange() {
        return priceChange;
    }

    public String getPriceChangeStatus() {
        return priceChangeStatus;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public long getSearchId() {
        return searchId;
    }

    public String getShortPrice() {
        return shortPrice;
    }

    public String getSoldDate() {
        return soldDate;
    }

    public String getSoldHomeId() {
        return soldHomeId;
    }

    public String getSoldPrice() {
        return soldPrice;
    }

    public String getStrUserAmount() {
        return strUserAmount;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public int getUserAmount() {
        return userAmount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRank() {
        return userRank;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowinProfile() {
        return showinProfile;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setHomeID(String homeID) {
        this.homeID = homeID;
    }

    public void setHomeLink(Object homeLink) {
        this.homeLink = homeLink;
    }

    public void setHomeStatus(String homeStatus) {
        this.homeStatus = homeStatus;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPriceChange(String priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChangeStatus(String priceChangeStatus) {
        this.priceChangeStatus = priceChangeStatus;
    }

    public void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }

    public void setSearchId(long searchId) {
        this.searchId = searchId;
    }

    /**
     * The parameter is named selected, so the plain assignment reaches the field isSelected
     * without needing this.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShortPrice(String shortPrice) {
        this.shortPrice = shortPrice;
    }

    public void setShowinProfile(boolean showinProfile) {
        this.showinProfile = showinProfile;
    }

    public void setSoldDate(String soldDate) {
        this.soldDate = soldDate;
    }

    public void setSoldPrice(String soldPrice) {
        this.soldPrice = soldPrice;
    }

    public void setStrUserAmount(String strUserAmount) {
        this.strUserAmount = strUserAmount;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserAmount(int userAmount) {
        this.userAmount = userAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }
}
