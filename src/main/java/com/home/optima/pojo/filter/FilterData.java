/*
 * Carries a search filter that Gson fills from JSON and that Android can pass between components
 * as a Parcelable: budget, bedroom and bathroom counts, location, days-on-market and condo-fee
 * ranges, and several text criteria. writeToParcel and the Parcel constructor must write and read
 * fields in exactly the same order, and the platform reaches that constructor through CREATOR.
 * Each boxed number is written as a presence byte followed by its value, so null survives the
 * round trip. deviceID and regionId are typed as Object and are not written to the Parcel, so a
 * rebuilt copy has them null. Several String getters turn null into an empty string.
 */
package com.home.optima.pojo.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterData implements Parcelable {

    @Expose
    @SerializedName("SearchId")
    private String searchId;
    @Expose
    @SerializedName("Purpose")
    private String purpose;
    @Expose
    @SerializedName("UserId")
    private String userId;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a String, a Double for any
     * number, or a map for an object.
     */
    @Expose
    @SerializedName("DeviceID")
    private Object deviceID;
    @Expose
    @SerializedName("SearchDate")
    private String searchDate;
    @Expose
    @SerializedName("TOH")
    private String tOH;
    /**
     * A boxed Long rather than a long, so an unset budget bound can be null. The Parcel code keeps
     * that null with a flag byte.
     */
    @Expose
    @SerializedName("MinBud")
    private Long minBud;
    @Expose
    @SerializedName("MaxBud")
    private Long maxBud;
    @Expose
    @SerializedName("NObed")
    private Integer nObed;
    @Expose
    @SerializedName("NOBath")
    private Integer nOBath;
    @Expose
    @SerializedName("regionId")
    private Object regionId;
    @Expose
    @SerializedName("lat")
    private Double lat;
    @Expose
    @SerializedName("lng")
    private Double lng;
    /**
     * Primitive flags default to false when absent from the JSON. They are parcelled as single
     * bytes, 1 for true and 0 for false.
     */
    @Expose
    @SerializedName("IsFilterApplied")
    private boolean isFilterApplied;
    @Expose
    @SerializedName("IsForFilter")
    private boolean isForFilter;
    @Expose
    @SerializedName("DaysOnMarketMin")
    private Integer daysOnMarketMin;
    @Expose
    @SerializedName("DaysOnMarketMax")
    private Integer daysOnMarketMax;
    @Expose
    @SerializedName("CondoFeeMin")
    private Integer condoFeeMin;
    @Expose
    @SerializedName("CondoFeeMax")
    private Integer condoFeeMax;
    @Expose
    @SerializedName("TOHMulti")
    private String tOHMulti;
    @Expose
    @SerializedName("Style")
    private String style;
    @Expose
    @SerializedName("GarageSpaces")
    private String garageSpaces;
    @Expose
    @SerializedName("ParkingSpaces")
    private String parkingSpaces;
    @Expose
    @SerializedName("Basement")
    private String basement;
    @Expose
    @SerializedName("ApproxAge")
    private String approxAge;
    @Expose
    @SerializedName("ApproxSquareFootage")
    private String approxSquareFootage;
    @Expose
    @SerializedName("Pool")
    private String pool;


    /**
     * Required by the Parcelable contract: the platform reads this static field to rebuild
     * instances through the Parcel constructor and to allocate typed arrays.
     */
    public static final Creator<FilterData> CREATOR = new Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel in) {
            return new FilterData(in);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };

    /**
     * Returns "" instead of null, so callers can compare or display the value without a null
     * check. The same holds for basement, garageSpaces, parkingSpaces, pool, style and tOHMulti,
     * but tOH, purpose, searchId, searchDate and userId can still return null.
     */
    public String getApproxAge() {
        return approxAge == null ? "" : approxAge;
    }

    public String getApproxSquareFootage() {
        return approxSquareFootage == null ? "" : approxSquareFootage;
    }

    public String getBasement() {
        return basement == null ? "" : basement;
    }

    /**
     * The boxed range bounds return null when unset, so unboxing one straight into an int throws
     * NullPointerException.
     */
    public Integer getCondoFeeMax() {
        return condoFeeMax;
    }

    public Integer getCondoFeeMin() {
        return condoFeeMin;
    }

    public Integer getDaysOnMarketMax() {
        return daysOnMarketMax;
    }

    public Integer getDaysOnMarketMin() {
        return daysOnMarketMin;
    }

    /**
     * Returns whatever Gson or a setter stored. After a Parcel round trip it is always null,
     * because the Parcel code neither writes nor reads this field.
     */
    public Object getDeviceID() {
        return deviceID;
    }

    public String getGarageSpaces() {
        return garageSpaces == null ? "" : garageSpaces;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Long getMaxBud() {
        return maxBud;
    }

    public Long getMinBud() {
        return minBud;
    }

    public String getParkingSpaces() {
        return parkingSpaces == null ? "" : parkingSpaces;
    }

    public String getPool() {
        return pool == null ? "" : pool;
    }

    public String getPurpose() {
        return purpose;
    }

    public Object getRegionId() {
        return regionId;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getStyle() {
        return style == null ? "" : style;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getnOBath() {
        return nOBath;
    }

    public Integer getnObed() {
        return nObed;
    }

    public String gettOH() {
        return tOH;
    }

    /**
     * Returns an empty string when unset, unlike gettOH, which passes null through.
     */
    public String gettOHMulti() {
        return tOHMulti == null ? "" : tOHMulti;
    }

    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public boolean isForFilter() {
        return isForFilter;
    }

    /**
     * Stores null as given. Only the getter masks it, so the field itself still writes null to a
     * Parcel.
     */
    public void setApproxAge(String approxAge) {
        this.approxAge = approxAge;
    }

    public void setApproxSquareFootage(String approxSquareFootage) {
        this.approxSquareFootage = approxSquareFootage;
    }

    public void setBasement(String basement) {
        this.basement = basement;
    }

    public void setCondoFeeMax(Integer condoFeeMax) {
        this.condoFeeMax = condoFeeMax;
    }

    public void setCondoFeeMin(Integer condoFeeMin) {
        this.condoFeeMin = condoFeeMin;
    }

    public void setDaysOnMarketMax(Integer daysOnMarketMax) {
        this.daysOnMarketMax = daysOnMarketMax;
    }

    public void setDaysOnMarketMin(Integer daysOnMarketMin) {
        this.daysOnMarketMin = daysOnMarketMin;
    }

    public void setDeviceID(Object deviceID) {
        this.deviceID = deviceID;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
    }

    public void setForFilter(boolean forFilter) {
        isForFilter = forFilter;
    }

    public void setGarageSpaces(String garageSpaces) {
        this.garageSpaces = garageSpaces;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setMaxBud(Long maxBud) {
        this.maxBud = maxBud;
    }

    public void setMinBud(Long minBud) {
        this.minBud = minBud;
    }

    public void setParkingSpaces(String parkingSpaces) {
        this.parkingSpaces = parkingSpaces;
    }

    public void setPool(String pool) {
        this.pool = pool;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setRegionId(Object regionId) {
        this.regionId = regionId;
    }

    public void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setnOBath(Integer nOBath) {
        this.nOBath = nOBath;
    }

    public void setnObed(Integer nObed) {
        this.nObed = nObed;
    }

    public void settOH(String tOH) {
        this.tOH = tOH;
    }

    public void settOHMulti(String tOHMulti) {
        this.tOHMulti = tOHMulti;
    }



    /**
     * No-argument constructor for building a filter in code; Gson also uses it when deserializing.
     * Fields start as null, false or their declared value.
     */
    public FilterData() {
    }

    /**
     * Rebuilds a filter from a Parcel written by writeToParcel, reading in the same order: five
     * strings, six flagged numbers, two boolean bytes, four flagged ranges, then eight strings.
     * Inserting or reordering a field on only one side makes every later read pick up the wrong
     * bytes.
     */
    protected FilterData(Parcel in) {
        searchId = in.readString();
        purpose = in.readString();
        userId = in.readString();
        searchDate = in.readString();
        tOH = in.readString();
        // A 0 flag byte means the writer had null and no value follows, while any other byte means
        // the long comes next. Example: a minBud of 250000 arrives as byte 1 followed by the long
        // 250000.
        if (in.readByte() == 0) {
            minBud = null;
        } else {
            minBud = in.readLong();
        }
        if (in.readByte() == 0) {
            maxBud = null;
        } else {
            maxBud = in.readLong();
        }
        if (in.readByte() == 0) {
            nObed = null;
        } else {
            nObed = in.readInt();
        }
        if (in.readByte() == 0) {
            nOBath = null;
        } else {
            nOBath = in.readInt();
        }
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            lng = null;
        } else {
            lng = in.readDouble();
        }
        // Any nonzero byte reads as true, matching the 1 or 0 written for each boolean.
        isFilterApplied = in.readByte() != 0;
        isForFilter = in.readByte() != 0;
        if (in.readByte() == 0) {
            daysOnMarketMin = null;
        } else {
            daysOnMarketMin = in.readInt();
        }
        if (in.readByte() == 0) {
            daysOnMarketMax = null;
        } else {
            daysOnMarketMax = in.readInt();
        }
        if (in.readByte() == 0) {
            condoFeeMin = null;
        } else {
            condoFeeMin = in.readInt();
        }
        if (in.readByte() == 0) {
            condoFeeMax = null;
        } else {
            condoFeeMax = in.readInt();
        }
        tOHMulti = in.readString();
        style = in.readString();
        garageSpaces = in.readString();
        parkingSpaces = in.readString();
        basement = in.readString();
        approxAge = in.readString();
        approxSquareFootage = in.readString();
        pool = in.readString();
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the filter in the order the Parcel constructor reads it. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchId);
        dest.writeString(purpose);
        dest.writeString(userId);
        dest.writeString(searchDate);
        dest.writeString(tOH);
        // Writes a presence byte before each boxed number so the reader can tell null from a real
        // value. A null field costs one byte and writes no value.
        if (minBud == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(minBud);
        }
        if (maxBud == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(maxBud);
        }
        if (nObed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nObed);
        }
        if (nOBath == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nOBath);
        }
        if (lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lat);
        }
        if (lng == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lng);
        }
        // Each boolean goes out as one byte to match the reader's readByte calls at the same
        // position.
        dest.writeByte((byte) (isFilterApplied ? 1 : 0));
        dest.writeByte((byte) (isForFilter ? 1 : 0));
        if (daysOnMarketMin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(daysOnMarketMin);
        }
        if (daysOnMarketMax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(daysOnMarketMax);
        }
        if (condoFeeMin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(condoFeeMin);
        }
        if (condoFeeMax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(condoFeeMax);
        }
        // Strings are written as stored, null included, so the null-masking getters do not affect
        // what is parcelled.
        dest.writeString(tOHMulti);
        dest.writeString(style);
        dest.writeString(garageSpaces);
        dest.writeString(parkingSpaces);
        dest.writeString(basement);
        dest.writeString(approxAge);
        dest.writeString(approxSquareFootage);
        dest.writeString(pool);
    }

}
