/*
 * One sub-region entry with a typed list of Coordinate items and an untyped SubRegions value,
 * which Gson fills with plain maps, lists or primitives however deep the JSON nests.
 */
package com.home.optima.pojo.sylaza.region;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubRegion {

@Expose
@SerializedName("SubRegions")
private Object subRegions;
@Expose
@SerializedName("Coordinates")
private List<Coordinate> coordinates = null;

public List<Coordinate> getCoordinates() {
return coordinates;
}

public Object getSubRegions() {
return subRegions;
}

public void setCoordinates(List<Coordinate> coordinates) {
this.coordinates = coordinates;
}

public void setSubRegions(Object subRegions) {
this.subRegions = subRegions;
}

}
