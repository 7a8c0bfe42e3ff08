package com.home.optima.pojo.sylaza.region;

import k8.a_2;
import k8.c_2;

/**
 * Map attributes for a region. Every field except distance is a reference and starts null.
 */
public class MapData {

@a_2
@c_2("Gid")
private String gid;
@a_2
@c_2("Ctuid")
private String ctuid;
@a_2
@c_2("Ctname")
private String ctname;
@a_2
@c_2("Cmaname")
private String cmaname;
@a_2
@c_2("Cmatype")
private String cmatype;
@a_2
@c_2("Cmapuid")
private String cmapuid;
@a_2
@c_2("Cmauid")
private String cmauid;
@a_2
@c_2("Pruid")
private String pruid;
@a_2
@c_2("Prname")
private String prname;
@a_2
@c_2("StAsGeoJosn")
private StAsGeoJosn stAsGeoJosn;
/**
 * Unlike its neighbours, this c_2 string is lowercase with an underscore, while the field name
 * stays camel case.
 */
@a_2
@c_2("st_centroid")
private StCentroid stCentroid;
/**
 * distance is a primitive float, so an unset value reads as 0.0 and looks the same as a real zero.
 */
@a_2
@c_2("Distance")
private float distance;
/**
 * postal is typed Object, so callers must check its runtime type before casting.
 */
@a_2
@c_2("postal")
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
