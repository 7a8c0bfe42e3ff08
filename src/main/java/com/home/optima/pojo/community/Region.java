package com.home.optima.pojo.community;

import k8.a_2;
import k8.c_2;

/**
 * One row within a community Data group. Field types are mixed: CategoryID, ParentID and
 * DSortOrder are int, while RegionID, GTAAvg and OriginRank are kept as strings and need parsing
 * for numeric use.
 */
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

    /**
     * ctGroup, DataType and Type are declared as Object, so callers get no type checking and must
     * cast to whatever type was actually stored.
     */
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

    /**
     * The accessor name doubles the prefix because the field itself is called isChild.
     */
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

    @a_2
    @c_2("CR")
    private String cR;
    @a_2
    @c_2("CategoryID")
    private int categoryID;
    @a_2
    @c_2("CategoryLabel")
    private String categoryLabel;
    @a_2
    @c_2("CategoryName")
    private String categoryName;
    @a_2
    @c_2("CategoryStage")
    private String categoryStage;
    @a_2
    @c_2("Color")
    private String color;
    /**
     * The key "ctGroup" starts lowercase, unlike every other key in this class.
     */
    @a_2
    @c_2("ctGroup")
    private Object ctGroup;
    @a_2
    @c_2("DSortOrder")
    private int dSortOrder;
    @a_2
    @c_2("DataType")
    private Object dataType;
    @a_2
    @c_2("GR")
    private String gR;
    @a_2
    @c_2("GTAAvg")
    private String gTAAvg;
    /**
     * hasChild and isChild are primitives and read false when never set.
     */
    @a_2
    @c_2("HasChild")
    private boolean hasChild;
    @a_2
    @c_2("Image")
    private String image;
    @a_2
    @c_2("IsChild")
    private boolean isChild;
    @a_2
    @c_2("OriginRank")
    private String originRank;
    @a_2
    @c_2("ParentID")
    private int parentID;
    @a_2
    @c_2("RegionID")
    private String regionID;
    @a_2
    @c_2("Type")
    private Object type;
    @a_2
    @c_2("Value")
    private String value;
}
