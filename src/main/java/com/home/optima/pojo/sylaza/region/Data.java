package com.home.optima.pojo.sylaza.region;

import k8.a_2;
import k8.c_2;

/**
 * Region details for one city. It shares its simple name with the pricetrend Data class, so
 * imports must name the right package.
 */
public class Data {

/**
 * Each c_2 string differs from its field name at least in case, so renaming a field leaves its c_2
 * value unchanged.
 */
@a_2
@c_2("CityID")
private int cityID;
@a_2
@c_2("CityName")
private String cityName;
@a_2
@c_2("SLng")
private double sLng;
@a_2
@c_2("SLat")
private double sLat;
@a_2
@c_2("SZoom")
private float sZoom;
@a_2
@c_2("Region")
private String region;
@a_2
@c_2("RegionName")
private String regionName;
/**
 * mapData stays null until set, so check it before reading nested values.
 */
@a_2
@c_2("Map_Data")
private MapData mapData;

public int getCityID() {
return cityID;
}

public String getCityName() {
return cityName;
}

public MapData getMapData() {
return mapData;
}

public String getRegion() {
return region;
}

public String getRegionName() {
return regionName;
}

public double getSLat() {
return sLat;
}

public double getSLng() {
return sLng;
}

public float getSZoom() {
return sZoom;
}

public void setCityID(int cityID) {
this.cityID = cityID;
}

public void setCityName(String cityName) {
this.cityName = cityName;
}

public void setMapData(MapData mapData) {
this.mapData = mapData;
}

public void setRegion(String region) {
this.region = region;
}

public void setRegionName(String regionName) {
this.regionName = regionName;
}

public void setSLat(double sLat) {
this.sLat = sLat;
}

public void setSLng(double sLng) {
this.sLng = sLng;
}

public void setSZoom(float sZoom) {
this.sZoom = sZoom;
}
}
