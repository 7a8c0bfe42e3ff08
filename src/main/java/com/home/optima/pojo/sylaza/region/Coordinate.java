/*
 * Gson maps Lat and Lng onto primitive doubles, so a point missing either key reads as 0.0 rather
 * than null.
 */
package com.home.optima.pojo.sylaza.region;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of a sub-region outline.
 */
public class Coordinate {

    @Expose
    @SerializedName("Lat")
    private double lat;
    @Expose
    @SerializedName("Lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
