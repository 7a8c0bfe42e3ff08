/*
 * Represents one school from a list response so that it can be drawn as a clustered map marker and
 * passed between Android components in a Parcel. Gson fills the fields from the JSON keys, the
 * ClusterItem methods give the clustering library a position, title and snippet, and writeToParcel
 * together with the Parcel constructor copies every field across component boundaries.
 */
package com.home.optima.pojo.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.maps.android.clustering.ClusterItem;

public class School implements ClusterItem, Parcelable {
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
    @SerializedName("Latitude")
    @Expose
    private float latitude;
    @SerializedName("Longitude")
    @Expose
    private float longitude;
    @SerializedName("Total")
    @Expose
    private String total;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Grade")
    @Expose
    private String grade;
    @SerializedName("Distance")
    @Expose
    private String distance;
    @SerializedName("Sort")
    @Expose
    private int sort;

    /**
     * Reads fields in exactly the order writeToParcel writes them: seven strings, then itemId, the
     * two floats and sort; adding or moving a field in one place without the other shifts every
     * later read onto the wrong value.
     */
    protected School(Parcel in) {
        school = in.readString();
        distance = in.readString();
        address = in.readString();
        phone = in.readString();
        schoolType = in.readString();
        total = in.readString();
        grade = in.readString();
        itemId = in.readInt();
        latitude = in.readFloat();
        longitude = in.readFloat();
        sort = in.readInt();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getGrade() {
        return grade;
    }

    public int getItemId() {
        return itemId;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Builds a new LatLng on each call from the float fields, widening them to double; a school
     * with no coordinates in the JSON is placed at 0, 0.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    public String getSchool() {
        return school;
    }

    public String getSchoolType() {
        return schoolType;
    }

    /**
     * The clustering library uses this as the marker's snippet text; it returns the address, while
     * getTitle below returns the school name.
     */
    @Override
    public String getSnippet() {
        return address;
    }

    public int getSort() {
        return sort;
    }

    @Override
    public String getTitle() {
        return school;
    }

    public String getTotal() {
        return total;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(school);
        dest.writeString(distance);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(schoolType);
        dest.writeString(total);
        dest.writeString(grade);
        dest.writeInt(itemId);
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeInt(sort);
    }

    /**
     * Parcelable needs this static CREATOR field; createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<School> CREATOR = new Creator<School>() {
        @Override
        public School createFromParcel(Parcel in) {
            return new School(in);
        }

        @Override
        public School[] newArray(int size) {
            return new School[size];
        }
    };
}
