package com.home.optima.pojo.sylaza.region;

import java.util.List;

import k8.a_2;
import k8.c_2;

public class SubRegion {

/**
 * subRegions is untyped while coordinates is a typed list, the reverse of Region. Both may be
 * null.
 */
@a_2
@c_2("SubRegions")
private Object subRegions;
@a_2
@c_2("Coordinates")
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
