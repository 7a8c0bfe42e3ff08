/*
 * Describes one map area as Gson reads it: nine text identifiers and names, nested StAsGeoJosn and
 * StCentroid objects, a float Distance and an untyped postal value. The nine text keys are still
 * read as strings when the JSON holds numbers, because Gson's string adapter turns a number token
 * into its text.
 */
package com.home.optima.pojo.sylaza.region;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapData {

@Expose
@SerializedName("Gid")
private String gid;
@Expose
@SerializedName("Ctuid")
private String ctuid;
@Expose
@SerializedName("Ctname")
private String ctname;
@Expose
@SerializedName("Cmaname")
private String cmaname;
@Expose
@SerializedName("Cmatype")
private String cmatype;
@Expose
@SerializedName("Cmapuid")
private String cmapuid;
@Expose
@SerializedName("Cmauid")
private String cmauid;
@Expose
@SerializedName("Pruid")
private String pruid;
@Expose
@SerializedName("Prname")
private String prname;
/**
 * Both the field and its key are spelled StAsGeoJosn, and the key must stay exactly so for Gson to
 * match the JSON.
 */
@Expose
@SerializedName("StAsGeoJosn")
private StAsGeoJosn stAsGeoJosn;
/**
 * Unlike its neighbours, this SerializedName string is lowercase with an underscore, while the field name
 * stays camel case.
 */
@Expose
@SerializedName("st_centroid")
private StCentroid stCentroid;
/**
 * A float, so a missing Distance reads as 0.0 and cannot be told apart from a true zero.
 */
@Expose
@SerializedName("Distance")
private float distance;
/**
 * Typed as Object, so Gson builds whatever the JSON holds: null stays null, while a string,
 * number, array or object becomes a String, a Double by default, a List or a Map that callers must
 * test with instanceof.
 */
@Expose
@SerializedName("postal")
private Object postal;

public String getCmaname() {
return cmaname;
}

public String getCmapuid() {
return cmapuid;
}

public String getCmatype() {
return cmatype;
}

public String getCmauid() {
return cmauid;
}

public String getCtname() {
return ctname;
}

public String getCtuid() {
return ctuid;
}

public float getDistance() {
return distance;
}

public String getGid() {
return gid;
}

public Object getPostal() {
return postal;
}

public String getPrname() {
return prname;
}

public String getPruid() {
return pruid;
}

public StAsGeoJosn getStAsGeoJosn() {
return stAsGeoJosn;
}

public StCentroid getStCentroid() {
return stCentroid;
}

public void setCmaname(String cmaname) {
this.cmaname = cmaname;
}

public void setCmapuid(String cmapuid) {
this.cmapuid = cmapuid;
}

public void setCmatype(String cmatype) {
this.cmatype = cmatype;
}

public void setCmauid(String cmauid) {
this.cmauid = cmauid;
}

public void setCtname(String ctname) {
this.ctname = ctname;
}

public void setCtuid(String ctuid) {
this.ctuid = ctuid;
}

public void setDistance(float distance) {
this.distance = distance;
}

public void setGid(String gid) {
this.gid = gid;
}

public void setPostal(Object postal) {
this.postal = postal;
}

public void setPrname(String prname) {
this.prname = prname;
}

public void setPruid(String pruid) {
this.pruid = pruid;
}

public void setStAsGeoJosn(StAsGeoJosn stAsGeoJosn) {
this.stAsGeoJosn = stAsGeoJosn;
}

public void setStCentroid(StCentroid stCentroid) {
this.stCentroid = stCentroid;
}
}
