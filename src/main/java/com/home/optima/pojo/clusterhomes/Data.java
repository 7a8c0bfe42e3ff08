package com.home.optima.pojo.clusterhomes;

import com.home.optima.pojo.home.Home;

import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * Only the last-center coordinates, the two flags and the home list have getters. centerLat,
 * centerLng, totalCount and BigRegion are held but cannot be read through this class.
 */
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

    @a_2
    @c_2("CenterLat")
    private double centerLat;
    @a_2
    @c_2("CenterLng")
    private double centerLng;
    @a_2
    @c_2("IsFilterApplied")
    private boolean isFilterApplied;
    @a_2
    @c_2("IsLocationFound")
    private boolean isLocationFound;
    @a_2
    @c_2("LastCenterLat")
    private double lastCenterLat;
    @a_2
    @c_2("LastCenterLng")
    private double lastCenterLng;
    @a_2
    @c_2("TotalCount")
    private int totalCount;
    /**
     * Starts as null, so getResult() returns null until a list is set.
     */
    @a_2
    @c_2("Result")
    private List<Home> result = null;
    private String BigRegion;
}
