/*
 * Carries the full record for one school as Gson reads it from a details response: identity and
 * contact fields, coordinates, a set of score strings and a list of SchoolGrade rows. Each
 * annotated field takes the JSON key named in its @SerializedName, and each accessor only reads or
 * replaces that field, without checks or conversion. Scores stay strings as received, so any
 * numeric comparison has to parse them first.
 */
package com.home.optima.pojo.school.schooldetails;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolDetails {

    @SerializedName("ItemId")
    @Expose
    private int itemId;
    @SerializedName("School")
    @Expose
    private String school;
    @SerializedName("SchoolType")
    @Expose
    private String schoolType;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Unlike the list-level School, which keeps floats, these coordinates are doubles and keep the
     * full precision sent; a missing key leaves 0.0.
     */
    @SerializedName("Latitude")
    @Expose
    private double latitude;
    @SerializedName("Longitude")
    @Expose
    private double longitude;
    @SerializedName("Total")
    @Expose
    private String total;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Grade")
    @Expose
    private String grade;
    /**
     * This key is a lowercase "distance" while the others start with a capital; Gson matches names
     * case-sensitively, so a response that sends "Distance" leaves this null.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("Url")
    @Expose
    private String url;
    /**
     * Grade10, Grade9, Grade6 and Grade3 are separate string fields, distinct from Grade above and
     * from the shorter keys below; each is read from its own JSON key, and nothing links them.
     */
    @SerializedName("Grade10")
    @Expose
    private String grade10;
    @SerializedName("Grade9")
    @Expose
    private String grade9;
    @SerializedName("Grade6")
    @Expose
    private String grade6;
    @SerializedName("Grade3")
    @Expose
    private String grade3;
    @SerializedName("SchoolBoardName")
    @Expose
    private String schoolBoardName;
    /**
     * The short keys from G6M to G3W map one-to-one onto fields named after them and are kept as
     * strings; their getters and setters follow the same names, such as getG6M and setG6M.
     */
    @SerializedName("G6M")
    @Expose
    private String g6M;
    @SerializedName("G6R")
    @Expose
    private String g6R;
    @SerializedName("G6W")
    @Expose
    private String g6W;
    @SerializedName("G10")
    @Expose
    private String g10;
    @SerializedName("G9AM")
    @Expose
    private String g9AM;
    @SerializedName("G9AP")
    @Expose
    private String g9AP;
    @SerializedName("G3M")
    @Expose
    private String g3M;
    @SerializedName("G3R")
    @Expose
    private String g3R;
    @SerializedName("G3W")
    @Expose
    private String g3W;
    /**
     * The field starts with a lowercase e, but its accessors are named getEQAO and setEQAO, and
     * Gson reads it from the key "EQAO".
     */
    @SerializedName("EQAO")
    @Expose
    private String eQAO;
    /**
     * Stays null rather than empty when "SchoolGrades" is absent, so callers that iterate it need
     * a null check; an empty JSON array gives an empty list.
     */
    @SerializedName("SchoolGrades")
    @Expose
    private List<SchoolGrade> schoolGrades = null;

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getEQAO() {
        return eQAO;
    }

    public String getG10() {
        return g10;
    }

    public String getG3M() {
        return g3M;
    }

    public String getG3R() {
        return g3R;
    }

    public String getG3W() {
        return g3W;
    }

    public String getG6M() {
        return g6M;
    }

    public String getG6R() {
        return g6R;
    }

    public String getG6W() {
        return g6W;
    }

    public String getG9AM() {
        return g9AM;
    }

    public String getG9AP() {
        return g9AP;
    }

    public String getGrade() {
        return grade;
    }

    public String getGrade10() {
        return grade10;
    }

    public String getGrade3() {
        return grade3;
    }

    public String getGrade6() {
        return grade6;
    }

    public String getGrade9() {
        return grade9;
    }

    public int getItemId() {
        return itemId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getSchool() {
        return school;
    }

    public String getSchoolBoardName() {
        return schoolBoardName;
    }

    public List<SchoolGrade> getSchoolGrades() {
        return schoolGrades;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public String getTotal() {
        return total;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * The parameter is spelled EQAO in capitals and is stored in the field eQAO; because the case
     * differs, the two names do not clash.
     */
    public void setEQAO(String EQAO) {
        this.eQAO = EQAO;
    }

    public void setG10(String g10) {
        this.g10 = g10;
    }

    public void setG3M(String g3M) {
        this.g3M = g3M;
    }

    public void setG3R(String g3R) {
        this.g3R = g3R;
    }

    public void setG3W(String g3W) {
        this.g3W = g3W;
    }

    public void setG6M(String g6M) {
        this.g6M = g6M;
    }

    public void setG6R(String g6R) {
        this.g6R = g6R;
    }

    public void setG6W(String g6W) {
        this.g6W = g6W;
    }

    public void setG9AM(String g9AM) {
        this.g9AM = g9AM;
    }

    public void setG9AP(String g9AP) {
        this.g9AP = g9AP;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGrade10(String grade10) {
        this.grade10 = grade10;
    }

    public void setGrade3(String grade3) {
        this.grade3 = grade3;
    }

    public void setGrade6(String grade6) {
        this.grade6 = grade6;
    }

    public void setGrade9(String grade9) {
        this.grade9 = grade9;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchoolBoardName(String schoolBoardName) {
        this.schoolBoardName = schoolBoardName;
    }

    /**
     * Stores the list it is given as is, so any later change the caller makes to that list also
     * shows through getSchoolGrades.
     */
    public void setSchoolGrades(List<SchoolGrade> schoolGrades) {
        this.schoolGrades = schoolGrades;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
