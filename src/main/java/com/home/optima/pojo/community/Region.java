/*
 * Holds one region entry inside a community group, filled by Gson from JSON keys matched
 * case-sensitively against each @SerializedName, so the lower-case "ctGroup" key must keep its
 * exact spelling. It stores identifiers, labels, colour and image text, a display sort order, a
 * parent id and two child flags. The accessors pass values through without validating them or
 * linking regions to each other.
 */
package com.home.optima.pojo.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Region {
    public String getCR() {
        return cR;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryStage() {
        return categoryStage;
    }

    public String getColor() {
        return color;
    }

    public Object getCtGroup() {
        return ctGroup;
    }

    public int getDSortOrder() {
        return dSortOrder;
    }

    public Object getDataType() {
        return dataType;
    }

    public String getGR() {
        return gR;
    }

    public String getGTAAvg() {
        return gTAAvg;
    }

    public String getImage() {
        return image;
    }

    public String getOriginRank() {
        return originRank;
    }

    public int getParentID() {
        return parentID;
    }

    public String getRegionID() {
        return regionID;
    }

    public Object getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public boolean isIsChild() {
        return isChild;
    }

    public void setCR(String cR) {
        this.cR = cR;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryStage(String categoryStage) {
        this.categoryStage = categoryStage;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCtGroup(Object ctGroup) {
        this.ctGroup = ctGroup;
    }

    public void setDSortOrder(int dSortOrder) {
        this.dSortOrder = dSortOrder;
    }

    public void setDataType(Object dataType) {
        this.dataType = dataType;
    }

    public void setGR(String gR) {
        this.gR = gR;
    }

    public void setGTAAvg(String gTAAvg) {
        this.gTAAvg = gTAAvg;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsChild(boolean isChild) {
        this.isChild = isChild;
    }

    public void setOriginRank(String originRank) {
        this.originRank = originRank;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * CR and GR use the same JSON keys as the fields of the enclosing community Data group.
     */
    @Expose
    @SerializedName("CR")
    private String cR;
    @Expose
    @SerializedName("CategoryID")
    private int categoryID;
    @Expose
    @SerializedName("CategoryLabel")
    private String categoryLabel;
    @Expose
    @SerializedName("CategoryName")
    private String categoryName;
    @Expose
    @SerializedName("CategoryStage")
    private String categoryStage;
    @Expose
    @SerializedName("Color")
    private String color;
    /**
     * ctGroup, DataType and Type are typed Object, so Gson picks the Java type from the JSON: text
     * becomes a String, a number becomes a Double (2 arrives as 2.0), an object becomes a map, and
     * an array becomes a list. Check the type before casting.
     */
    @Expose
    @SerializedName("ctGroup")
    private Object ctGroup;
    /**
     * A missing or null "DSortOrder" leaves 0, as do "CategoryID" and "ParentID", because Gson
     * does not assign null to primitive fields.
     */
    @Expose
    @SerializedName("DSortOrder")
    private int dSortOrder;
    @Expose
    @SerializedName("DataType")
    private Object dataType;
    @Expose
    @SerializedName("GR")
    private String gR;
    /**
     * GTAAvg, OriginRank, RegionID and Value are Strings. Gson also accepts JSON numbers for them
     * and stores 4.5 as "4.5", so any arithmetic needs an explicit parse.
     */
    @Expose
    @SerializedName("GTAAvg")
    private String gTAAvg;
    /**
     * HasChild and IsChild default to false when absent, and their getters are named isHasChild
     * and isIsChild by the is-prefix used for boolean accessors.
     */
    @Expose
    @SerializedName("HasChild")
    private boolean hasChild;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("IsChild")
    private boolean isChild;
    @Expose
    @SerializedName("OriginRank")
    private String originRank;
    @Expose
    @SerializedName("ParentID")
    private int parentID;
    @Expose
    @SerializedName("RegionID")
    private String regionID;
    @Expose
    @SerializedName("Type")
    private Object type;
    @Expose
    @SerializedName("Value")
    private String value;
}
