/*
 * Holds a saved commute address with its search id and coordinates. Gson reads it from JSON, and
 * as a Parcelable it is passed between Android components. Parcel writing and reading are
 * positional, so writeToParcel and the Parcel constructor must handle the four fields in the same
 * order.
 */
package com.home.optima.pojo.commute;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommuteLocation implements Parcelable {
  /**
   * This no-argument constructor lets Gson and other code create an empty instance, since
   * declaring the Parcel constructor removes the implicit default one.
   */
  public  CommuteLocation(){

    }

    /**
     * Reads address, searchId, lat and lng in exactly the order writeToParcel writes them.
     * Reordering either side would load one field's bytes into another.
     */
    protected CommuteLocation(Parcel in) {
        address = in.readString();
        searchId = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    /**
     * Android uses CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<CommuteLocation> CREATOR = new Creator<CommuteLocation>() {
        @Override
        public CommuteLocation createFromParcel(Parcel in) {
            return new CommuteLocation(in);
        }

        @Override
        public CommuteLocation[] newArray(int size) {
            return new CommuteLocation[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getSearchId() {
        return searchId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("SearchId")
    private int searchId;

    @Expose
    @SerializedName("Lat")
    private double lat;
    @Expose
    @SerializedName("Lng")
    private double lng;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address);
        parcel.writeInt(searchId);
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
    }
}
