/*
 * Holds a GeoJSON point as Gson reads it, with a null list when the key is missing.
 */
package com.home.optima.pojo.sylaza.region;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The region centre as a GeoJSON point.
 */
public class StCentroid {

    @Expose
    @SerializedName("type")
    private String type;
    /**
     * GeoJSON puts longitude first, so index 0 is longitude and index 1 latitude.
     */
    @Expose
    @SerializedName("coordinates")
    private List<Double> coordinates;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }
}
