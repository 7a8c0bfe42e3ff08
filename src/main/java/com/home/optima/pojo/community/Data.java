/*
 * Holds one group of community categories as Gson reads it from JSON: a group name, a top header,
 * a category id, a sort order, two text fields under "CR" and "GR", and its list of Region
 * entries. Gson sets the fields directly from the keys named in each @SerializedName, and the
 * accessors pass values through without checks.
 */
package com.home.optima.pojo.community;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    public String getCR() {
        return cR;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getGR() {
        return gR;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTopHeader() {
        return topHeader;
    }

    public void setCR(String cR) {
        this.cR = cR;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setGR(String gR) {
        this.gR = gR;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTopHeader(String topHeader) {
        this.topHeader = topHeader;
    }

    @Expose
    @SerializedName("CR")
    private String cR;
    @Expose
    @SerializedName("CategoryID")
    private int categoryID;
    @Expose
    @SerializedName("GR")
    private String gR;
    @Expose
    @SerializedName("GroupName")
    private String groupName;
    /**
     * Left null when the group has no "Regions" key, so check for null before iterating.
     */
    @Expose
    @SerializedName("Regions")
    private List<Region> regions = null;
    /**
     * Gson skips JSON null for primitive fields, so a missing or null "SortOrder" or "CategoryID"
     * leaves 0.
     */
    @Expose
    @SerializedName("SortOrder")
    private int sortOrder;
    @Expose
    @SerializedName("TopHeader")
    private String topHeader;

}
