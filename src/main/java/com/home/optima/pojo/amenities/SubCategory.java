package com.home.optima.pojo.amenities;

import k8.a_2;
import k8.c_2;

/**
 * Primitive fields read 0 or false when never set, so a missing distance or rank cannot be told
 * apart from a real zero. Reference fields stay null.
 */
public class SubCategory {
    @a_2
    @c_2("NumberOfOption")
    private int numberOfOption;
    @a_2
    @c_2("CategoryName")
    private String categoryName;
    @a_2
    @c_2("ShortAddress")
    private String shortAddress;
    /**
     * This ID is numeric, while CategoryID below is a String. The two cannot be compared or
     * swapped without conversion.
     */
    @a_2
    @c_2("ID")
    private int iD;
    @a_2
    @c_2("DisplaySeq")
    private int displaySeq;
    @a_2
    @c_2("CatGroup")
    private String catGroup;
    @a_2
    @c_2("URL")
    private String uRL;
    @a_2
    @c_2("Type")
    private String type;
    /**
     * Typed Object, as are TravelTimeInWords, CityName, ExtraField1 and SchoolType. Check the
     * runtime type before casting any of them.
     */
    @a_2
    @c_2("Grade")
    private Object grade;
    @a_2
    @c_2("GTARank")
    private int gTARank;
    @a_2
    @c_2("showWeblink")
    private boolean showWeblink;
    /**
     * The leading underscore is needed because long is a Java keyword and cannot name a field. The
     * accessors keep it as get_long and set_long.
     */
    @a_2
    @c_2("Long")
    private String _long;
    @a_2
    @c_2("TravelTimeInWords")
    private Object travelTimeInWords;
    @a_2
    @c_2("Image")
    private String image;
    @a_2
    @c_2("RangeType")
    private String rangeType;
    @a_2
    @c_2("TableLabel")
    private String tableLabel;
    @a_2
    @c_2("DistanceInWords")
    private String distanceInWords;
    @a_2
    @c_2("WebIcon")
    private String webIcon;
    @a_2
    @c_2("SchoolBoardName")
    private String schoolBoardName;
    @a_2
    @c_2("CityName")
    private Object cityName;
    @a_2
    @c_2("Address")
    private String address;
    @a_2
    @c_2("Phone")
    private String phone;
    @a_2
    @c_2("UsedInRating")
    private boolean usedInRating;
    /**
     * This float keeps fractions such as 4.5. It is the only non-integer number in the class.
     */
    @a_2
    @c_2("Star_Logic")
    private float starLogic;
    @a_2
    @c_2("CategoryID")
    private String categoryID;
    /**
     * travelTime and distance are ints, so any fraction is dropped. Nothing in this class derives
     * them from, or keeps them in step with, their word forms.
     */
    @a_2
    @c_2("TravelTime")
    private int travelTime;
    @a_2
    @c_2("Name")
    private String name;
    @a_2
    @c_2("ExtraField1")
    private Object extraField1;
    @a_2
    @c_2("distance")
    private int distance;
    @a_2
    @c_2("SummaryIcon")
    private String summaryIcon;
    /**
     * Lat and _long are Strings. Parse them before any numeric use, and expect parsing to fail on
     * null or non-numeric text.
     */
    @a_2
    @c_2("Lat")
    private String lat;
    @a_2
    @c_2("SchoolType")
    private Object schoolType;


    /**
     * Unlike every other field, this one carries no annotations. In this class only setIcon writes
     * it, and it stays 0 until then.
     */
    private int icon;


    public String getAddress() {
        return address;
    }

    public String getCatGroup() {
        return catGroup;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Object getCityName() {
        return cityName;
    }

    public int getDisplaySeq() {
        return displaySeq;
    }

    public int getDistance() {
        return distance;
    }

    public String getDistanceInWords() {
        return distanceInWords;
    }

    public Object getExtraField1() {
        return extraField1;
    }

    public Object getGrade() {
        return grade;
    }

    public int getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getLat() {
        return lat;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfOption() {
        return numberOfOption;
    }

    public String getPhone() {
        return phone;
    }

    public String getRangeType() {
        return rangeType;
    }

    public String getSchoolBoardName() {
        return schoolBoardName;
    }

    public Object getSchoolType() {
        return schoolType;
    }

    public String getShortAddress() {
        return shortAddress;
    }

    public float getStarLogic() {
        return starLogic;
    }

    public String getSummaryIcon() {
        return summaryIcon;
    }

    public String getTableLabel() {
        return tableLabel;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public Object getTravelTimeInWords() {
        return travelTimeInWords;
    }

    public String getType() {
        return type;
    }

    public String getWebIcon() {
        return webIcon;
    }

    public String get_long() {
        return _long;
    }

    /**
     * Accessor names follow the field spelling, as in getgTARank, getiD and getuRL. Renaming one
     * of these fields means renaming its public methods and every caller.
     */
    public int getgTARank() {
        return gTARank;
    }

    public int getiD() {
        return iD;
    }

    public String getuRL() {
        return uRL;
    }

    public boolean isShowWeblink() {
        return showWeblink;
    }

    public boolean isUsedInRating() {
        return usedInRating;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCatGroup(String catGroup) {
        this.catGroup = catGroup;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCityName(Object cityName) {
        this.cityName = cityName;
    }

    public void setDisplaySeq(int displaySeq) {
        this.displaySeq = displaySeq;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceInWords(String distanceInWords) {
        this.distanceInWords = distanceInWords;
    }

    public void setExtraField1(Object extraField1) {
        this.extraField1 = extraField1;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfOption(int numberOfOption) {
        this.numberOfOption = numberOfOption;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }

    public void setSchoolBoardName(String schoolBoardName) {
        this.schoolBoardName = schoolBoardName;
    }

    public void setSchoolType(Object schoolType) {
        this.schoolType = schoolType;
    }

    public void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
    }

    public void setShowWeblink(boolean showWeblink) {
        this.showWeblink = showWeblink;
    }

    public void setStarLogic(float starLogic) {
        this.starLogic = starLogic;
    }

    public void setSummaryIcon(String summaryIcon) {
        this.summaryIcon = summaryIcon;
    }

    public void setTableLabel(String tableLabel) {
        this.tableLabel = tableLabel;
    }

    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }

    public void setTravelTimeInWords(Object travelTimeInWords) {
        this.travelTimeInWords = travelTimeInWords;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsedInRating(boolean usedInRating) {
        this.usedInRating = usedInRating;
    }

    public void setWebIcon(String webIcon) {
        this.webIcon = webIcon;
    }

    public void set_long(String _long) {
        this._long = _long;
    }

    public void setgTARank(int gTARank) {
        this.gTARank = gTARank;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }

    public void setuRL(String uRL) {
        this.uRL = uRL;
    }
}
