/*
 * Describes one sold home as held in the sold-homes list: Gson fills each field from its
 * capitalized JSON key, and each getter and setter reads or writes its field directly with no
 * conversion. Prices, square footage, room counts and days on market are kept as strings, so any
 * arithmetic or formatting is left to callers, while latitude and longitude are boxed Doubles that
 * can be null.
 */
package com.home.optima.pojo.homdedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoldHome {

    @Expose
    @SerializedName("HomeStatus")
    private String homeStatus;
    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * Square footage is kept as text, so no unit or numeric check is applied.
     */
    @Expose
    @SerializedName("ApproxSquareFootage")
    private String approxSquareFootage;
    @Expose
    @SerializedName("Bedrooms")
    private String bedrooms;
    @Expose
    @SerializedName("Washrooms")
    private String washrooms;
    /**
     * Days on market as text; a missing key gives null, not 0, so guard before Integer.parseInt.
     */
    @Expose
    @SerializedName("DaysOnMarket")
    private String daysOnMarket;
    @Expose
    @SerializedName("Image")
    private String image;
    /**
     * Boxed Double, so a missing Lat stays null rather than 0.0; unboxing it, for instance to
     * build a map position, throws NullPointerException.
     */
    @Expose
    @SerializedName("Lat")
    private Double lat;
    /**
     * Held as text, so comparing it with soldPrice needs both parsed first: string order differs
     * from numeric order, e.g. "900000" sorts after "1000000".
     */
    @Expose
    @SerializedName("ListPrice")
    private String listPrice;
    /**
     * Same nullability as lat; check both before pairing them into coordinates.
     */
    @Expose
    @SerializedName("Lng")
    private Double lng;
    @Expose
    @SerializedName("MLS")
    private String mLS;
    @Expose
    @SerializedName("SoldPrice")
    private String soldPrice;
    /**
     * The sale date arrives as an unparsed string; no date conversion happens here.
     */
    @Expose
    @SerializedName("SoldDate")
    private String soldDate;
    @Expose
    @SerializedName("TypeOfHome")
    private String typeOfHome;

    /**
     *
     * @return
     * The address
     */
    public String getAddress() {
        return address;
    }

    /**
     *
     * @return
     * The approxSquareFootage
     */
    public String getApproxSquareFootage() {
        return approxSquareFootage;
    }

    /**
     *
     * @return
     * The bedrooms
     */
    public String getBedrooms() {
        return bedrooms;
    }

    /**
     *
     * @return
     * The daysOnMarket
     */
    public String getDaysOnMarket() {
        return daysOnMarket;
    }

    public String getHomeStatus() {
        return homeStatus;
    }

    /**
     *
     * @return
     * The image
     */
    public String getImage() {
        return image;
    }

    /**
     *
     * @return
     * The lat
     */
    public Double getLat() {
        return lat;
    }

    /**
     *
     * @return
     * The listPrice
     */
    public String getListPrice() {
        return listPrice;
    }

    /**
     *
     * @return
     * The lng
     */
    public Double getLng() {
        return lng;
    }

    /**
     *
     * @return
     * The mLS
     */
    public String getMLS() {
        return mLS;
    }

    /**
     *
     * @return
     * The soldDate
     */
    public String getSoldDate() {
        return soldDate;
    }

    /**
     *
     * @return
     * The soldPrice
     */
    public String getSoldPrice() {
        return soldPrice;
    }

    /**
     *
     * @return
     * The typeOfHome
     */
    public String getTypeOfHome() {
        return typeOfHome;
    }

    /**
     * Returns the Washrooms value unchanged, or null when the key was missing.
     */
    public String getWashrooms() {
        return washrooms;
    }

    /**
     *
     * @param address
     * The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     *
     * @param approxSquareFootage
     * The ApproxSquareFootage
     */
    public void setApproxSquareFootage(String approxSquareFootage) {
        this.approxSquareFootage = approxSquareFootage;
    }

    /**
     *
     * @param bedrooms
     * The Bedrooms
     */
    public void setBedrooms(String bedrooms) {
        this.bedrooms = bedrooms;
    }

    /**
     *
     * @param daysOnMarket
     * The DaysOnMarket
     */
    public void setDaysOnMarket(String daysOnMarket) {
        this.daysOnMarket = daysOnMarket;
    }

    /**
     * Overwrites the status read from HomeStatus; nothing else in the class depends on it.
     */
    public void setHomeStatus(String homeStatus) {
        this.homeStatus = homeStatus;
    }

    /**
     * 
     * @param image
     * The Image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 
     * @param lat
     * The Lat
     */
    public void setLat(Double lat) {
        // Accepts null, which clears the coordinate.
        this.lat = lat;
    }

    /**
     * 
     * @param listPrice
     * The ListPrice
     */
    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    /**
     * 
     * @param lng
     * The Lng
     */
    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * 
     * @param mLS
     * The MLS
     */
    public void setMLS(String mLS) {
        this.mLS = mLS;
    }

    /**
     * 
     * @param soldDate
     * The soldDate
     */
    public void setSoldDate(String soldDate) {
        this.soldDate = soldDate;
    }

    /**
     * 
     * @param soldPrice
     * The soldPrice
     */
    public void setSoldPrice(String soldPrice) {
        this.soldPrice = soldPrice;
    }

    /**
     * 
     * @param typeOfHome
     * The TypeOfHome
     */
    public void setTypeOfHome(String typeOfHome) {
        this.typeOfHome = typeOfHome;
    }

    public void setWashrooms(String washrooms) {
        this.washrooms = washrooms;
    }
}
