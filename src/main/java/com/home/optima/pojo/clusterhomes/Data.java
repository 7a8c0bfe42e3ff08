/*
 * Holds the payload of a home-cluster search that Gson fills from JSON: two map centres, filter
 * and location flags, a total count and the list of Home records. Gson matches JSON keys to the
 * names in each @SerializedName, so changing an annotation changes which key is read.
 */
package com.home.optima.pojo.clusterhomes;

import com.home.optima.pojo.home.Home;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    public double getLastCenterLat() {
        return lastCenterLat;
    }

    public double getLastCenterLng() {
        return lastCenterLng;
    }

    public List<Home> getResult() {
        return result;
    }

    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public boolean isLocationFound() {
        return isLocationFound;
    }

    public void setResult(List<Home> result) {
        this.result = result;
    }

    @Expose
    @SerializedName("CenterLat")
    private double centerLat;
    @Expose
    @SerializedName("CenterLng")
    private double centerLng;
    @Expose
    @SerializedName("IsFilterApplied")
    private boolean isFilterApplied;
    @Expose
    @SerializedName("IsLocationFound")
    private boolean isLocationFound;
    @Expose
    @SerializedName("LastCenterLat")
    private double lastCenterLat;
    @Expose
    @SerializedName("LastCenterLng")
    private double lastCenterLng;
    @Expose
    @SerializedName("TotalCount")
    private int totalCount;
    /**
     * Stays null when the JSON has no "Result" key, so check getResult for null before iterating.
     */
    @Expose
    @SerializedName("Result")
    private List<Home> result = null;
    private String BigRegion;
}
