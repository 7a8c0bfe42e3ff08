/*
 * One entry of the list carried by WhyHomeOptima: a heading, a description and an icon string,
 * plus a numeric ID and OrderNumber, each filled by Gson from its JSON key.
 */
package com.home.optima.pojo.whyhomoptima;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("Heading")
    private String heading;
    @Expose
    @SerializedName("ID")
    private int iD;
    @Expose
    @SerializedName("Icon")
    private String icon;
    /**
     * OrderNumber is only stored; nothing here sorts by it, so the list keeps the order in which
     * the JSON gives it.
     */
    @Expose
    @SerializedName("OrderNumber")
    private int orderNumber;

    public String getDescription() {
        return description;
    }

    public String getHeading() {
        return heading;
    }

    public int getID() {
        return iD;
    }

    public String getIcon() {
        return icon;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

}
