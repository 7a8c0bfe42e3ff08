/*
 * Carries one home record as a mutable set of fields, mostly Strings and String arrays, plus
 * boolean flags and a Long sort index, each exposed through a plain getter and setter. Figures
 * such as price, coordinates, bedrooms and taxes are kept as text, so any arithmetic or comparison
 * happens in callers after parsing. Implementing Serializable lets whole instances go through Java
 * serialization. Only setPricetext changes what it is given, shortening whole-number prices of a
 * thousand or more before storing them; every other setter stores its argument as is, and every
 * getter returns the stored reference.
 */
package com.home.optima.pojo;

import java.io.Serializable;

public class HomeData implements Serializable {

    /**
     * Fixed at 1 so serialized instances still load after compatible field changes; changing it
     * makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String adsURL;
    private String adsId;
    /**
     * Two flags declared together; both start false, as does every boolean field here until its
     * setter runs.
     */
    private boolean VOM,ShowVfm;
    private String DOM;
    private String Bathrooms;
    private String Bedrooms;
    private String Remarks;
    /**
     * The setter keeps the caller's array and the getter hands that same array back, so editing
     * the returned array changes this object's contents; the RM_ arrays behave the same way.
     */
    private String[] Images;
    private String ListBrokerage;
    private boolean IsVfm;
    private String Longitude;
    /**
     * Set independently of PriceChange and PriceChangeStatus; nothing here keeps the flag
     * consistent with them.
     */
    private boolean PriceIncrease;
    /**
     * Stored exactly as given; only Pricetext is shortened, and setting one never updates the
     * other.
     */
    private String Price;
    private String PriceChangeStatus;
    private String PH_ParkingSpace;
    private String PH_LotFront;
    private String CityName;
    private String PH_Type;
    private String PH_Square;
    private String BrokerFooterLink;
    private String Image;
    private String PriceChange;
    /**
     * RM_Details, RM_Type, RM_Level and RM_Dimen are each set on their own; nothing here checks
     * that their lengths match.
     */
    private String[] RM_Details;
    private String PH_Style;
    private String StreetName;
    private String PH_LotDepth;
    private String[] RM_Type;
    private String Latitude;
    private String PH_Maintenance;
    private String HomeId;
    private String PH_Taxe;
    private String[] RM_Level;
    private String Pricetext;
    private String Extra;
    /**
     * Boxed, so it is null until set; unboxing it for a numeric comparison before then throws
     * NullPointerException.
     */
    private Long sortIndex;
    private String BedroomsPluse;
    private String MortgageMonthlyPayment;
    private String BrokerFooterUrl;
    private String NoOfHouse;
    /**
     * Written through setDistanceSort and read through isDistanceSort; the explicit false matches
     * the default.
     */
    private boolean isDistanceSort = false;
    /**
     * Written through setisHome, with a lowercase i, and read through isHome.
     */
    private boolean isHome;
    private String RebatePrice;
    private String PostalCode;
    private String Sale_Lease;
    private String[] RM_Dimen;
    private String mortgageTerms;
    public String getAdsId() {
        return adsId;
    }

    public String getAdsURL() {
        return adsURL;
    }

    public String getBathrooms() {
        return Bathrooms;
    }

    public String getBedrooms() {
        return Bedrooms;
    }

    public String getBedroomsPluse() {
        return BedroomsPluse;
    }

    public String getBrokerFooterLink() {
        return BrokerFooterLink;
    }

    public String getBrokerFooterUrl() {
        return BrokerFooterUrl;
    }

    public String getCityName() {
        return CityName;
    }

    public String getDOM() {
        return DOM;
    }

    public String getExtra() {
        return Extra;
    }

    public String getHomeId() {
        return HomeId;
    }

    public String getImage() {
        return Image;
    }

    public String[] getImages() {
        return Images;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getListBrokerage() {
        return ListBrokerage;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getMortgageMonthlyPayment() {
        return MortgageMonthlyPayment;
    }

    public String getMortgageTerms() {
        return mortgageTerms;
    }

    public String getNoOfHouse() {
        return NoOfHouse;
    }

    public String getPH_LotDepth() {
        return PH_LotDepth;
    }

    public String getPH_LotFront() {
        return PH_LotFront;
    }

    public String getPH_Maintenance() {
        return PH_Maintenance;
    }

    public String getPH_ParkingSpace() {
        return PH_ParkingSpace;
    }

    public String getPH_Square() {
        return PH_Square;
    }

    public String getPH_Style() {
        return PH_Style;
    }

    public String getPH_Taxe() {
        return PH_Taxe;
    }

    public String getPH_Type() {
        return PH_Type;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getPrice() {
        return Price;
    }

    public String getPriceChange() {
        return PriceChange;
    }

    public String getPriceChangeStatus() {
        return PriceChangeStatus;
    }

    public String getPricetext() {
        return Pricetext;
    }

    public String[] getRM_Details() {
        return RM_Details;
    }

    public String[] getRM_Dimen() {
        return RM_Dimen;
    }

    public String[] getRM_Level() {
        return RM_Level;
    }

    public String[] getRM_Type() {
        return RM_Type;
    }

    public String getRebatePrice() {
        return RebatePrice;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSale_Lease() {
        return Sale_Lease;
    }

    public Long getSortIndex() {
        return sortIndex;
    }

    public String getStreetName() {
        return StreetName;
    }

    public boolean isDistanceSort() {
        return isDistanceSort;
    }

    public boolean isHome() {
        return isHome;
    }

    /**
     * Reads IsVfm, which is separate from ShowVfm and VOM; each of the three has its own setter.
     */
    public boolean isIsVfm() {
        return IsVfm;
    }

    public boolean isPriceIncrease() {
        return PriceIncrease;
    }

    public boolean isShowVfm() {
        return ShowVfm;
    }

    public boolean isVOM() {
        return VOM;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAdsURL(String adsURL) {
        this.adsURL = adsURL;
    }

    public void setBathrooms(String bathrooms) {
        Bathrooms = bathrooms;
    }

    public void setBedrooms(String bedrooms) {
        Bedrooms = bedrooms;
    }

    public void setBedroomsPluse(String bedroomsPluse) {
        BedroomsPluse = bedroomsPluse;
    }

    public void setBrokerFooterLink(String brokerFooterLink) {
        BrokerFooterLink = brokerFooterLink;
    }

    public void setBrokerFooterUrl(String brokerFooterUrl) {
        BrokerFooterUrl = brokerFooterUrl;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setDOM(String dom) {
        DOM = dom;
    }

    public void setDistanceSort(boolean distanceSort) {
        isDistanceSort = distanceSort;
    }

    public void setExtra(String extra) {
        Extra = extra;
    }

    public void setHomeId(String homeId) {
        HomeId = homeId;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setImages(String[] images) {
        Images = images;
    }

    public void setIsVfm(boolean isVfm) {
        IsVfm = isVfm;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setListBrokerage(String listBrokerage) {
        ListBrokerage = listBrokerage;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setMortgageMonthlyPayment(String mortgageMonthlyPayment) {
        MortgageMonthlyPayment = mortgageMonthlyPayment;
    }

    public void setMortgageTerms(String mortgageTerms) {
        this.mortgageTerms = mortgageTerms;
    }

    public void setNoOfHouse(String noOfHouse) {
        NoOfHouse = noOfHouse;
    }

    public void setPH_LotDepth(String PH_LotDepth) {
        this.PH_LotDepth = PH_LotDepth;
    }

    public void setPH_LotFront(String PH_LotFront) {
        this.PH_LotFront = PH_LotFront;
    }

    public void setPH_Maintenance(String PH_Maintenance) {
        this.PH_Maintenance = PH_Maintenance;
    }

    public void setPH_ParkingSpace(String PH_ParkingSpace) {
        this.PH_ParkingSpace = PH_ParkingSpace;
    }

    public void setPH_Square(String PH_Square) {
        this.PH_Square = PH_Square;
    }

    public void setPH_Style(String PH_Style) {
        this.PH_Style = PH_Style;
    }

    public void setPH_Taxe(String PH_Taxe) {
        this.PH_Taxe = PH_Taxe;
    }

    public void setPH_Type(String PH_Type) {
        this.PH_Type = PH_Type;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setPriceChange(String priceChange) {
        PriceChange = priceChange;
    }

    public void setPriceChangeStatus(String priceChangeStatus) {
        PriceChangeStatus = priceChangeStatus;
    }

    public void setPriceIncrease(boolean priceIncrease) {
        PriceIncrease = priceIncrease;
    }

    /**
     * Parses the text as an int and, for values of a thousand or more, keeps only whole thousands
     * followed by K; for example, "1250000" becomes "1250K" and "+1500" becomes "1K", because
     * Integer.parseInt accepts a leading plus sign.
     */
    public void setPricetext(String pricetext) {
        // Null, empty, decimal or non-numeric text, and values outside int range, are stored as
        // passed.
        try {
        int price=Integer.parseInt(pricetext);
       // Zero, negatives and values under 1000 keep their original text, so "0500" stays "0500"
       // while "007000" parses to 7000 and becomes "7K".
       if(price >=1000) {
          // Integer division truncates rather than rounds: 1999 gives 1 and 2500000 gives 2500.
          price= (price/1000);
           // The rebuilt text replaces the argument, so the original digits are not stored
           // anywhere.
           pricetext=price+"K";
           }
        } catch (NumberFormatException ignored) {
        }
        // Outside the try so both the shortened text and unparsed input reach the field; text with
        // surrounding spaces such as " 1500" fails parsing and is stored unchanged.
        Pricetext = pricetext;
    }

    public void setRM_Details(String[] RM_Details) {
        this.RM_Details = RM_Details;
    }

    public void setRM_Dimen(String[] RM_Dimen) {
        this.RM_Dimen = RM_Dimen;
    }

    public void setRM_Level(String[] RM_Level) {
        this.RM_Level = RM_Level;
    }

    public void setRM_Type(String[] RM_Type) {
        this.RM_Type = RM_Type;
    }

    public void setRebatePrice(String rebatePrice) {
        RebatePrice = rebatePrice;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSale_Lease(String sale_Lease) {
        Sale_Lease = sale_Lease;
    }

    public void setShowVfm(boolean showVfm) {
        ShowVfm = showVfm;
    }

    /**
     * Accepts null, which leaves the index unset again.
     */
    public void setSortIndex(Long sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setStreetName(String streetName) {
        StreetName = streetName;
    }

    public void setVOM(boolean VOM) {
        this.VOM = VOM;
    }

    public void setisHome(boolean isHome) {
        this.isHome = isHome;
    }


}
