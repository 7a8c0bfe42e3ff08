/*
 * Carries one city and region record: city id and name, the SLng, SLat and SZoom numbers, region
 * and region name, and the nested MapData. Gson fills each field by its SerializedName; absent
 * numeric keys read as 0, absent text or object keys as null.
 */
package com.home.optima.pojo.sylaza.region;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

/**
 * Each SerializedName string differs from its field name at least in case, so renaming a field leaves its SerializedName
 * value unchanged.
 */
@Expose
@SerializedName("CityID")
private int cityID;
@Expose
@SerializedName("CityName")
private String cityName;
/**
 * A double, unlike the float SZoom, so a value such as 43.6532 keeps all its digits. An absent key
 * gives 0.0, which cannot be told apart from a real zero.
 */
@Expose
@SerializedName("SLng")
private double sLng;
@Expose
@SerializedName("SLat")
private double sLat;
@Expose
@SerializedName("SZoom")
private float sZoom;
@Expose
@SerializedName("Region")
private String region;
@Expose
@SerializedName("RegionName")
private String regionName;
/**
 * Null when "Map_Data" is absent, so getMapData callers must check before reading its fields.
 */
@Expose
@SerializedName("Map_Data")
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
