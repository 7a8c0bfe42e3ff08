package com.home.optima.pojo.infocalculator;

import k8.a_2;
import k8.c_2;

/**
 * Bigregion, City, HomeType, Percentage and Price are typed Object, so callers must check the
 * runtime type before casting any of them.
 */
public class Datum {

    @c_2("Bigregion")
    @a_2
    private Object bigregion;
    @c_2("Button")
    @a_2
    private String button;
    @c_2("City")
    @a_2
    private Object city;
    @c_2("HomeType")
    @a_2
    private Object homeType;
    /**
     * Int fields read 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    @c_2("ID")
    @a_2
    private int iD;
    @c_2("OrderNumber")
    @a_2
    private int orderNumber;
    @c_2("Percentage")
    @a_2
    private Object percentage;
    @c_2("Price")
    @a_2
    private Object price;
    @c_2("Url")
    @a_2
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

    /**
     * The accessors spell it ID while the field is iD.
     */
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
