package com.home.optima.pojo.estimategraph;

import k8.a_2;
import k8.c_2;

/**
 * One point of the graph series. listPrice and listPriceStr are kept separately, and nothing here
 * keeps them consistent. Year and quater are strings, not numbers. homeCount is a primitive int
 * and reads 0 when never set.
 */
public class GraphDatum {

    @a_2
    @c_2("HomeCount")
    private int homeCount;
    @a_2
    @c_2("HomeType")
    private String homeType;
    @a_2
    @c_2("ListPrice")
    private float listPrice;
    @a_2
    @c_2("ListPriceStr")
    private String listPriceStr;
    @a_2
    @c_2("NHD")
    private String nHD;
    @a_2
    @c_2("Quater")
    private String quater;
    @a_2
    @c_2("Year")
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
