/*
 * Holds the SubRegions list and an untyped Coordinates value; the nested SubRegion type swaps
 * these, giving Coordinates a typed list and SubRegions an untyped value.
 */
package com.home.optima.pojo.sylaza.region;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Region {

@Expose
@SerializedName("SubRegions")
private List<SubRegion> subRegions = null;
@Expose
@SerializedName("Coordinates")
private Object coordinates;

public Object getCoordinates() {
return coordinates;
}

public List<SubRegion> getSubRegions() {
return subRegions;
}

public void setCoordinates(Object coordinates) {
this.coordinates = coordinates;
}

public void setSubRegions(List<SubRegion> subRegions) {
this.subRegions = subRegions;
}
}
