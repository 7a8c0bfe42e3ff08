/*
 * One entry in the "data" array of an InfoCalculator response, filled by Gson from the keys named
 * in each @SerializedName. Several fields are typed Object, so Gson stores whatever JSON value
 * arrives: a number becomes a Double, a string a String, a nested object a map, and null stays
 * null.
 */
package com.home.optima.pojo.infocalculator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("Bigregion")
    @Expose
    private Object bigregion;
    @SerializedName("Button")
    @Expose
    private String button;
    @SerializedName("City")
    @Expose
    private Object city;
    @SerializedName("HomeType")
    @Expose
    private Object homeType;
    /**
     * ID and OrderNumber are primitive ints, so a missing key leaves 0 rather than null.
     */
    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("OrderNumber")
    @Expose
    private int orderNumber;
    @SerializedName("Percentage")
    @Expose
    private Object percentage;
    /**
     * Check the runtime type before casting: a JSON Price of 250 reads back as the Double 250.0,
     * not an Integer, while a quoted "250" stays a String.
     */
    @SerializedName("Price")
    @Expose
    private Object price;
    @SerializedName("Url")
    @Expose
    private String url;

    public Object getBigregion() {
        return bigregion;
    }

    public String getButton() {
        return button;
    }

    public Object getCity() {
        return city;
    }

    public Object getHomeType() {
        return homeType;
    }

    public int getID() {
        return iD;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public Object getPercentage() {
        return percentage;
    }

    public Object getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public void setBigregion(Object bigregion) {
        this.bigregion = bigregion;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setHomeType(Object homeType) {
        this.homeType = homeType;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPercentage(Object percentage) {
        this.percentage = percentage;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
