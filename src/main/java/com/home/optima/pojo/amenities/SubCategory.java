/*
 * Describes one item inside a rating group: location, address and phone, travel and distance
 * figures, ranking and school details. Gson binds each field to the JSON key in its
 * @SerializedName, and Category exposes a list of these objects as its child rows. Values flow
 * from JSON into the fields and out through the getters, while the setters allow later edits.
 * Besides the JSON-bound fields, there is one extra int, icon, with no key mapping.
 */
package com.home.optima.pojo.amenities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategory {
    /**
     * The int fields (NumberOfOption, ID, DisplaySeq, GTARank, TravelTime and distance) read 0
     * when their key is missing or null. Gson accepts 2.0 as 2, but a fractional value such as 2.5
     * makes it fail the whole parse with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("NumberOfOption")
    private int numberOfOption;
    @Expose
    @SerializedName("CategoryName")
    private String categoryName;
    @Expose
    @SerializedName("ShortAddress")
    private String shortAddress;
    @Expose
    @SerializedName("ID")
    private int iD;
    @Expose
    @SerializedName("DisplaySeq")
    private int displaySeq;
    @Expose
    @SerializedName("CatGroup")
    private String catGroup;
    @Expose
    @SerializedName("URL")
    private String uRL;
    @Expose
    @SerializedName("Type")
    private String type;
    /**
     * The Object-typed fields (Grade, TravelTimeInWords, CityName, ExtraField1 and SchoolType)
     * keep whatever JSON arrives. A string becomes a String; a number becomes a Double, so 3 reads
     * as 3.0; an object becomes a LinkedTreeMap and an array an ArrayList. Test with instanceof
     * before casting.
     */
    @Expose
    @SerializedName("Grade")
    private Object grade;
    @Expose
    @SerializedName("GTARank")
    private int gTARank;
    /**
     * Reads false when absent or null; Gson also accepts the JSON string "true" here and parses it
     * to true.
     */
    @Expose
    @SerializedName("showWeblink")
    private boolean showWeblink;
    /**
     * The JSON key Long is stored as _long because long is a Java keyword. Like Lat it is a
     * String, so a value such as "-79.38" must be parsed, for example with Double.parseDouble,
     * before any calculation.
     */
    @Expose
    @SerializedName("Long")
    private String _long;
    @Expose
    @SerializedName("TravelTimeInWords")
    private Object travelTimeInWords;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("RangeType")
    private String rangeType;
    @Expose
    @SerializedName("TableLabel")
    private String tableLabel;
    @Expose
    @SerializedName("DistanceInWords")
    private String distanceInWords;
    @Expose
    @SerializedName("WebIcon")
    private String webIcon;
    @Expose
    @SerializedName("SchoolBoardName")
    private String schoolBoardName;
    @Expose
    @SerializedName("CityName")
    private Object cityName;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Phone")
    private String phone;
    @Expose
    @SerializedName("UsedInRating")
    private boolean usedInRating;
    /**
     * A JSON number such as 3.5 fits the float exactly, while one such as 4.1 is stored as the
     * nearest float, 4.0999999.
     */
    @Expose
    @SerializedName("Star_Logic")
    private float starLogic;
    @Expose
    @SerializedName("CategoryID")
    private String categoryID;
    @Expose
    @SerializedName("TravelTime")
    private int travelTime;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("ExtraField1")
    private Object extraField1;
    /**
     * Unlike its neighbours, this key is lowercase in the JSON, and Gson matches names by exact
     * case, so only "distance" binds here, not "Distance".
     */
    @Expose
    @SerializedName("distance")
    private int distance;
    @Expose
    @SerializedName("SummaryIcon")
    private String summaryIcon;
    @Expose
    @SerializedName("Lat")
    private String lat;
    @Expose
    @SerializedName("SchoolType")
    private Object schoolType;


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
     * These accessor names keep the field spelling (getgTARank, getiD, getuRL, get_long), so
     * search for these exact forms when renaming or binding by property name.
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
