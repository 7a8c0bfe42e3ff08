package com.home.optima.pojo.homdedetails;

import k8.Exposed;
import k8.SerializedKey;

/**
 * A sold listing. Prices, square footage, bedroom and washroom counts and days on market are all
 * Strings; only the coordinates are numeric.
 */
public class SoldHome {

    @Exposed
    @SerializedKey("HomeStatus")
    private String homeStatus;
    @Exposed
    @SerializedKey("Address")
    private String address;
    @Exposed
    @SerializedKey("ApproxSquareFootage")
    private String approxSquareFootage;
    /**
     * Bedrooms and Washrooms are text, so a value such as "3" has to be parsed before it is
     * compared or summed.
     */
    @Exposed
    @SerializedKey("Bedrooms")
    private String bedrooms;
    @Exposed
    @SerializedKey("Washrooms")
    private String washrooms;
    @Exposed
    @SerializedKey("DaysOnMarket")
    private String daysOnMarket;
    @Exposed
    @SerializedKey("Image")
    private String image;
    /**
     * Boxed Double: getLat returns null while unset, and unboxing that into a double throws
     * NullPointerException. Check it before building a map position.
     */
    @Exposed
    @SerializedKey("Lat")
    private Double lat;
    @Exposed
    @SerializedKey("ListPrice")
    private String listPrice;
    /**
     * Same null rule as lat. The key here is "Lng", while Home binds "Long".
     */
    @Exposed
    @SerializedKey("Lng")
    private Double lng;
    /**
     * The field is mLS and the key is "MLS"; the accessors getMLS and setMLS follow the key's
     * capitals.
     */
    @Exposed
    @SerializedKey("MLS")
    private String mLS;
    @Exposed
    @SerializedKey("SoldPrice")
    private String soldPrice;
    /**
     * Held as a String; no date format is enforced or checked here.
     */
    @Exposed
    @SerializedKey("SoldDate")
    private String soldDate;
    @Exposed
    @SerializedKey("TypeOfHome")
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
