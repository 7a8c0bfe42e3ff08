/*
 * Describes one nearby place or commute entry as Gson reads it from JSON: name, address, category,
 * coordinates, distance and travel time with their text forms, a rank, a rating and display hints
 * such as icons, a table label and a web link. Gson sets each field from the key in its
 * @SerializedName, matched case-sensitively, so the unusual spellings "distance", "showWeblink"
 * and "Star_Logic" must stay exactly as written. The accessors add no checks or conversions.
 */
package com.home.optima.pojo.commute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("CatGroup")
    private String catGroup;
    /**
     * CategoryID is a String here, unlike the int in community Region. Gson still accepts a
     * numeric JSON value such as 7 and stores it as "7".
     */
    @Expose
    @SerializedName("CategoryID")
    private String categoryID;
    @Expose
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * CityName, ExtraField1, Grade, SchoolType and TravelTimeInWords are typed Object, so their
     * Java type follows the JSON: text becomes a String, a number becomes a Double (3 becomes
     * 3.0), an object becomes a map, and null stays null. Callers must check the type before
     * casting.
     */
    @Expose
    @SerializedName("CityName")
    private Object cityName;
    @Expose
    @SerializedName("DisplaySeq")
    private int displaySeq;
    /**
     * Because this field is an int, Gson accepts a whole number, and it accepts 12.0 and stores it
     * as 12. A fractional value such as 12.5 makes the whole parse throw, and a missing key leaves
     * 0.
     */
    @Expose
    @SerializedName("distance")
    private int distance;
    @Expose
    @SerializedName("DistanceInWords")
    private String distanceInWords;
    @Expose
    @SerializedName("ExtraField1")
    private Object extraField1;
    @Expose
    @SerializedName("GTARank")
    private int gTARank;
    @Expose
    @SerializedName("Grade")
    private Object grade;
    /**
     * The int fields ID, DisplaySeq, GTARank and NumberOfOption stay 0 when their keys are missing
     * or null, so a real 0 can't be told apart from an absent value.
     */
    @Expose
    @SerializedName("ID")
    private int iD;
    @Expose
    @SerializedName("Image")
    private String image;
    /**
     * Coordinates are kept as Strings, so a JSON number such as 43.65 is stored as "43.65".
     * Callers parse it themselves, and a missing key leaves null.
     */
    @Expose
    @SerializedName("Lat")
    private String lat;
    /**
     * The field is named _long because long is a Java keyword, while its accessors getLong and
     * setLong follow the JSON key.
     */
    @Expose
    @SerializedName("Long")
    private String _long;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("NumberOfOption")
    private int numberOfOption;
    @Expose
    @SerializedName("Phone")
    private String phone;
    @Expose
    @SerializedName("RangeType")
    private String rangeType;
    @Expose
    @SerializedName("SchoolBoardName")
    private String schoolBoardName;
    @Expose
    @SerializedName("SchoolType")
    private Object schoolType;
    @Expose
    @SerializedName("ShortAddress")
    private String shortAddress;
    /**
     * Booleans stay false when their key is missing or null, so false also covers an absent
     * "showWeblink" or "UsedInRating".
     */
    @Expose
    @SerializedName("showWeblink")
    private boolean showWeblink;
    /**
     * Stored as a float, so a rating like 4.5 is held exactly, but longer decimals lose precision
     * beyond about seven significant digits.
     */
    @Expose
    @SerializedName("Star_Logic")
    private float starLogic;
    @Expose
    @SerializedName("SummaryIcon")
    private String summaryIcon;
    @Expose
    @SerializedName("TableLabel")
    private String tableLabel;
    /**
     * Follows the same int rule as distance: 0 when the key is missing, and a fractional value
     * fails the parse.
     */
    @Expose
    @SerializedName("TravelTime")
    private int travelTime;
    @Expose
    @SerializedName("TravelTimeInWords")
    private Object travelTimeInWords;
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("URL")
    private String uRL;
    @Expose
    @SerializedName("UsedInRating")
    private boolean usedInRating;
    @Expose
    @SerializedName("WebIcon")
    private String webIcon;


}
