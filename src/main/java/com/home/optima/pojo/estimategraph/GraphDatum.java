/*
 * One row of the GraphData array, filled by Gson from keys such as "HomeCount", "ListPrice" and
 * "Year". Each getter returns its stored field, and each setter overwrites it without checks.
 */
package com.home.optima.pojo.estimategraph;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphDatum {

    /**
     * Primitive fields such as homeCount and listPrice fall back to 0 when their key is missing.
     * The String fields stay null instead.
     */
    @Expose
    @SerializedName("HomeCount")
    private int homeCount;
    @Expose
    @SerializedName("HomeType")
    private String homeType;
    @Expose
    @SerializedName("ListPrice")
    private float listPrice;
    @Expose
    @SerializedName("ListPriceStr")
    private String listPriceStr;
    @Expose
    @SerializedName("NHD")
    private String nHD;
    /**
     * The serialized name must match the "Quater" key exactly. Changing its spelling here stops
     * Gson from filling the field.
     */
    @Expose
    @SerializedName("Quater")
    private String quater;
    @Expose
    @SerializedName("Year")
    private String year;

    public int getHomeCount() {
        return homeCount;
    }

    public String getHomeType() {
        return homeType;
    }

    public float getListPrice() {
        return listPrice;
    }

    public String getListPriceStr() {
        return listPriceStr;
    }

    public String getNHD() {
        return nHD;
    }

    public String getQuater() {
        return quater;
    }

    public String getYear() {
        return year;
    }

    public void setHomeCount(int homeCount) {
        this.homeCount = homeCount;
    }

    public void setHomeType(String homeType) {
        this.homeType = homeType;
    }

    public void setListPrice(float listPrice) {
        this.listPrice = listPrice;
    }

    public void setListPriceStr(String listPriceStr) {
        this.listPriceStr = listPriceStr;
    }

    public void setNHD(String nHD) {
        this.nHD = nHD;
    }

    public void setQuater(String quater) {
        this.quater = quater;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
