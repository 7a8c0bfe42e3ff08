package com.home.optima.pojo.community;

import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * Shares its simple name with clusterhomes.Data, so imports must pick the package deliberately.
 * Each entry groups a list of Region rows under a header, a category and a sort order.
 */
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

    @a_2
    @c_2("CR")
    private String cR;
    @a_2
    @c_2("CategoryID")
    private int categoryID;
    @a_2
    @c_2("GR")
    private String gR;
    @a_2
    @c_2("GroupName")
    private String groupName;
    /**
     * Null by default, so getRegions() returns null rather than an empty list when nothing was
     * set.
     */
    @a_2
    @c_2("Regions")
    private List<Region> regions = null;
    @a_2
    @c_2("SortOrder")
    private int sortOrder;
    @a_2
    @c_2("TopHeader")
    private String topHeader;

}
