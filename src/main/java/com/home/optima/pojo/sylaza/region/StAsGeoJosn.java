/*
 * Holds the outline's GeoJSON type and its coordinates as Gson reads them.
 */
package com.home.optima.pojo.sylaza.region;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The region outline as GeoJSON.
 */
public class StAsGeoJosn {

    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Typed as Object because the nesting depth differs by geometry type; Gson fills it with
     * nested lists of Double for the caller to cast.
     */
    @Expose
    @SerializedName("coordinates")
    private Object coordinates;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Object coordinates) {
        this.coordinates = coordinates;
    }
}
