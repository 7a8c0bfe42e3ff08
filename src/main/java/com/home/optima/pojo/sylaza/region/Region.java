package com.home.optima.pojo.sylaza.region;

import java.util.List;

import k8.a_2;
import k8.c_2;

public class Region {

/**
 * Here subRegions is a typed list and coordinates is untyped, the reverse of SubRegion. An unset
 * list stays null.
 */
@a_2
@c_2("SubRegions")
private List<SubRegion> subRegions = null;
@a_2
@c_2("Coordinates")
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
