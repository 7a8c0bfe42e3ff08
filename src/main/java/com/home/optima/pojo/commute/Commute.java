package com.home.optima.pojo.commute;

import k8.a_2;
import k8.c_2;

/**
 * One commute or nearby-place entry. Coordinates are held as strings here (Lat, Long) rather than
 * as doubles as in CommuteLocation. Numeric use therefore needs parsing, which can fail on empty
 * or malformed text.
 */
public class Commute {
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

    public int getGTARank() {
        return gTARank;
    }

    public Object getGrade() {
        return grade;
    }

    public int getID() {
        return iD;
    }

    public String getImage() {
        return image;
    }

    public String getLat() {
        return lat;
    }

    /**
     * The getter keeps the plain name getLong although the field is _long.
     */
    public String getLong() {
        return _long;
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

    public String getURL() {
        return uRL;
    }

    public String getWebIcon() {
        return webIcon;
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

    public void setGTARank(int gTARank) {
        this.gTARank = gTARank;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLong(String _long) {
        this._long = _long;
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

    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    public void setUsedInRating(boolean usedInRating) {
        this.usedInRating = usedInRating;
    }

    public void setWebIcon(String webIcon) {
        this.webIcon = webIcon;
    }

    @a_2
    @c_2("Address")
    private String address;
    @a_2
    @c_2("CatGroup")
    private String catGroup;
    /**
     * CategoryID is a String here but an int in the community classes, so comparing across them
     * needs a conversion.
     */
    @a_2
    @c_2("CategoryID")
    private String categoryID;
    @a_2
    @c_2("CategoryName")
    private String categoryName;
    /**
     * CityName, ExtraField1, Grade, SchoolType and TravelTimeInWords are Object. Their concrete
     * type depends on what was stored, so cast with care.
     */
    @a_2
    @c_2("CityName")
    private Object cityName;
    @a_2
    @c_2("DisplaySeq")
    private int displaySeq;
    /**
     * The key "distance" is lowercase, unlike its neighbours, and must stay spelled exactly as
     * shown.
     */
    @a_2
    @c_2("distance")
    private int distance;
    @a_2
    @c_2("DistanceInWords")
    private String distanceInWords;
    @a_2
    @c_2("ExtraField1")
    private Object extraField1;
    @a_2
    @c_2("GTARank")
    private int gTARank;
    @a_2
    @c_2("Grade")
    private Object grade;
    /**
     * ID, DisplaySeq, GTARank and NumberOfOption are int primitives and read 0 when unset.
     */
    @a_2
    @c_2("ID")
    private int iD;
    @a_2
    @c_2("Image")
    private String image;
    @a_2
    @c_2("Lat")
    private String lat;
    /**
     * The field takes a leading underscore because long is reserved in Java; the key stays "Long".
     */
    @a_2
    @c_2("Long")
    private String _long;
    @a_2
    @c_2("Name")
    private String name;
    @a_2
    @c_2("NumberOfOption")
    private int numberOfOption;
    @a_2
    @c_2("Phone")
    private String phone;
    @a_2
    @c_2("RangeType")
    private String rangeType;
    @a_2
    @c_2("SchoolBoardName")
    private String schoolBoardName;
    @a_2
    @c_2("SchoolType")
    private Object schoolType;
    @a_2
    @c_2("ShortAddress")
    private String shortAddress;
    /**
     * The key "showWeblink" also starts lowercase.
     */
    @a_2
    @c_2("showWeblink")
    private boolean showWeblink;
    /**
     * The key has an underscore ("Star_Logic") while the field is starLogic. A float keeps only
     * about seven significant digits.
     */
    @a_2
    @c_2("Star_Logic")
    private float starLogic;
    @a_2
    @c_2("SummaryIcon")
    private String summaryIcon;
    @a_2
    @c_2("TableLabel")
    private String tableLabel;
    /**
     * TravelTime and distance are int, so fractional values cannot be held. The word forms are
     * carried in separate fields.
     */
    @a_2
    @c_2("TravelTime")
    private int travelTime;
    @a_2
    @c_2("TravelTimeInWords")
    private Object travelTimeInWords;
    @a_2
    @c_2("Type")
    private String type;
    @a_2
    @c_2("URL")
    private String uRL;
    /**
     * usedInRating and showWeblink read false when never set.
     */
    @a_2
    @c_2("UsedInRating")
    private boolean usedInRating;
    @a_2
    @c_2("WebIcon")
    private String webIcon;


}
