/*
 * Holds one property listing's details as parsed by Gson from a JSON response, and lets the object
 * pass between Android components as a Parcelable. Gson fills the fields by reflection from the
 * keys named in each @SerializedName, so the getters and setters are only the in-app access path.
 * writeToParcel and the Parcel constructor must move the same fields in the same order. They carry
 * only part of the fields: room lists, schools, listing history, testimonials, estimate, rate,
 * years, mortgage-payment and sold values are not parcelled and come back as null, zero or false.
 */
package com.home.optima.pojo.homdedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.home.optima.pojo.home.homerefunds.Recommendation;
import com.home.optima.pojo.school.School;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel, so Gson has no no-argument constructor to call and
 * allocates instances without running any constructor. Field initializers such as "= null"
 * therefore do not run on the Gson path, and a non-default initial value would be lost there.
 */
public class HomeDetail implements Parcelable {

    @Expose
    @SerializedName("AirConditioning")
    private String airConditioning;
    @Expose
    @SerializedName("ApproxAge")
    private String approxAge;
    @Expose
    @SerializedName("ApproxSquareFootage")
    private String approxSquareFootage;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("BuildingAmenties1")
    private String buildingAmenties1;
    @Expose
    @SerializedName("BuildingAmenties2")
    private String buildingAmenties2;
    @Expose
    @SerializedName("BuildingAmenties3")
    private String buildingAmenties3;
    @Expose
    @SerializedName("BuildingAmenties4")
    private String buildingAmenties4;
    @Expose
    @SerializedName("BuildingAmenties5")
    private String buildingAmenties5;
    @Expose
    @SerializedName("BuildingAmenties6")
    private String buildingAmenties6;
    @Expose
    @SerializedName("Basement1")
    private String basement1;
    @Expose
    @SerializedName("Bedrooms")
    private String bedrooms;
    @Expose
    @SerializedName("BedroomsPluse")
    private String bedroomsPluse;
    @Expose
    @SerializedName("Balcony")
    private String balcony;
    @Expose
    @SerializedName("Community")
    private String community;
    @Expose
    @SerializedName("DaysOnMarket")
    private String daysOnMarket;
    @Expose
    @SerializedName("Directions")
    private String directions;
    /**
     * The JSON key is "DownPayment" but the field and getter use downPaymentPer. A missing key
     * leaves 0, which cannot be told apart from a real zero. This value is not parcelled.
     */
    @Expose
    @SerializedName("DownPayment")
    private int downPaymentPer;
    @Expose
    @SerializedName("Extra")
    private String extra;
    @Expose
    @SerializedName("Exterior1")
    private String exterior1;
    @Expose
    @SerializedName("EnsuiteLaundry")
    private String ensuiteLaundry;
    @Expose
    @SerializedName("Exposure")
    private String exposure;
    @Expose
    @SerializedName("GarageSpaces")
    private String garageSpaces;
    @Expose
    @SerializedName("HeatSource")
    private String heatSource;
    @Expose
    @SerializedName("HeatType")
    private String heatType;
    @Expose
    @SerializedName("HeatIncluded")
    private String heatIncluded;
    @Expose
    @SerializedName("HydroIncluded")
    private String hydroIncluded;
    @Expose
    @SerializedName("HomeEstimate")
    private String homeEstimate;
    @Expose
    @SerializedName("HomeEstimateDownPayment")
    private String homeEstimateDownPayment;
    @Expose
    @SerializedName("HomeEstimateDescription")
    private String homeEstimateDescription;
    @Expose
    @SerializedName("Image")
    private String image;
    /**
     * Read through isIsVfm and written to the parcel as a single byte, 1 for true and 0 for false.
     */
    @Expose
    @SerializedName("IsVfm")
    private boolean isVfm;
    @Expose
    @SerializedName("Kitchen")
    private String kitchen;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives: a String, a Double, a
     * Boolean, a List, a Map or null. Callers must check the runtime type before casting. This
     * value is not parcelled.
     */
    @Expose
    @SerializedName("Locker")
    private Object locker;
    /**
     * A missing "Lat" leaves 0.0, which is indistinguishable from a real zero coordinate.
     * Parcelled with writeDouble, directly after kitchen.
     */
    @Expose
    @SerializedName("Lat")
    private double lat;
    @Expose
    @SerializedName("Long")
    private double _long;
    @Expose
    @SerializedName("ListBrokerage")
    private String listBrokerage;
    @Expose
    @SerializedName("LotSize")
    private String lotSize;
    @Expose
    @SerializedName("ListPrice")
    private String listPrice;
    @Expose
    @SerializedName("MLS")
    private String mLS;
    @Expose
    @SerializedName("MunicipalityDistrict")
    private String municipalityDistrict;
    @Expose
    @SerializedName("MortgageMonthlyPayment")
    private String mortgageMonthlyPayment;
    @Expose
    @SerializedName("MortgagePayment")
    private String mortgagePayment;
    @Expose
    @SerializedName("Maintenance")
    private String maintenance;
    @Expose
    @SerializedName("Pool")
    private String pool;
    @Expose
    @SerializedName("ParkingIncluded")
    private String parkingIncluded;
    @Expose
    @SerializedName("ParkingType")
    private String parkingType;
    @Expose
    @SerializedName("PostalCode")
    private String postalCode;
    @Expose
    @SerializedName("ParkingSpaces")
    private String parkingSpaces;
    @Expose
    @SerializedName("PriceChange")
    private String priceChange;
    @Expose
    @SerializedName("OldPrice")
    private String oldPrice;
    /**
     * A nested JSON object mapped to PropertyAdvice. It stays null when the key is absent or null.
     * It is not parcelled, so a copy rebuilt from a Parcel always returns null here.
     */
    @Expose
    @SerializedName("PropertyAdvice")
    private PropertyAdvice propertyAdvice;

    /**
     * Returns the stored reference, possibly null; no default object is created.
     */
    public PropertyAdvice getPropertyAdvice() {
        return propertyAdvice;
    }

    @Expose
    @SerializedName("PriceChangeStatus")
    private String priceChangeStatus;
    @Expose
    @SerializedName("RebatePrice")
    private String rebatePrice;
    @Expose
    @SerializedName("RemarksForClients")
    private String remarksForClients;
    @Expose
    @SerializedName("Sale_Lease")
    private String saleLease;
    @Expose
    @SerializedName("SquareFootage")
    private String squareFootage;
    @Expose
    @SerializedName("ShowVfm")
    private boolean showVfm;
    @Expose
    @SerializedName("Style")
    private String style;
    @Expose
    @SerializedName("Taxes")
    private String taxes;
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("TypeOfHome")
    private String typeOfHome;
    @Expose
    @SerializedName("VfmText")
    private String vfmText;
    @Expose
    @SerializedName("VOM")
    private boolean vOM;
    @Expose
    @SerializedName("VirtualTourURL")
    private String virtualTourURL;
    @Expose
    @SerializedName("Washrooms")
    private String washrooms;
    /**
     * Stays null when "Images" is absent. The null passes through the parcel, so callers must
     * null-check both before and after a round trip.
     */
    @Expose
    @SerializedName("Images")
    private ArrayList<String> images = null;
    /**
     * Filled only from JSON; not parcelled, so null after unparcelling.
     */
    @Expose
    @SerializedName("RoomsAndExtras")
    private List<RoomsAndExtra> roomsAndExtras = null;
    @Expose
    @SerializedName("WashroomsType")
    private String washroomsType;
    @Expose
    @SerializedName("ListingComm")
    private String listingComm;
    @Expose
    @SerializedName("Years")
    private int years;
    /**
     * Returns 0 when "Rate" is absent or the object was rebuilt from a Parcel.
     */
    public float getRate() {
        return rate;
    }

    @Expose
    @SerializedName("Rate")
    private float rate;
    private String RefundAmount;

    public String getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        RefundAmount = refundAmount;
    }

    public String getConditionalSoldText() {
        return ConditionalSoldText;
    }

    public void setConditionalSoldText(String conditionalSoldText) {
        ConditionalSoldText = conditionalSoldText;
    }

    private String ConditionalSoldText;

    public String getReviewHeading() {
        return reviewHeading;
    }

    @Expose
    @SerializedName("ReviewHeading")
    private String reviewHeading;

    /**
     * Returns the value parsed from the "DownPayment" key.
     */
    public int getDownPaymentPer() {
        return downPaymentPer;
    }

    @Expose
    @SerializedName("ListingHistoryCount")
    private int listingHistoryCount;

    @Expose
    @SerializedName("ListingHistoryTimes")
    private String listingHistoryTimes;

    /**
     * Returns the stored list itself, not a copy. Null when the key is absent or after
     * unparcelling.
     */
    public List<ListingHistoryDatum> getListingHistoryData() {
        return listingHistoryData;
    }

    public void setListingHistoryData(List<ListingHistoryDatum> listingHistoryData) {
        this.listingHistoryData = listingHistoryData;
    }

    /**
     * Deserialized from a JSON array into ListingHistoryDatum elements. The related
     * ListingHistoryCount and ListingHistoryText are separate keys and nothing here keeps them
     * consistent with this list's size.
     */
    @Expose
    @SerializedName("ListingHistoryData")
    private List<ListingHistoryDatum> listingHistoryData = null;

    public String getSoldDate() {
        return soldDate;
    }

    public String getSoldPrice() {
        return soldPrice;
    }

    @Expose
    @SerializedName("SoldPrice")
    private String soldPrice;
    @Expose
    @SerializedName("SoldDate")
    private String soldDate;

    /**
     * Has no Gson annotations and is not parcelled. It holds data only when set through
     * setSoldHomes, unless Gson is configured to also match unexposed fields by name.
     */
    private List<SoldHome> SoldHomes = null;

    public List<SoldHome> getSoldHomes() {
        return SoldHomes;
    }

    public void setSoldHomes(List<SoldHome> soldHomes) {
        SoldHomes = soldHomes;
    }



    public String getListingHistoryText() {
        return listingHistoryText;
    }

    public void setListingHistoryText(String listingHistoryText) {
        this.listingHistoryText = listingHistoryText;
    }

    @Expose
    @SerializedName("ListingHistoryText")
    private String listingHistoryText;

    public String getHomeEstimateDiff() {
        return homeEstimateDiff;
    }

    /**
     * Despite the Double in its name, this returns a float parsed from the JSON number. Large
     * values lose precision beyond about seven significant digits.
     */
    public float getHomeEstimateDiffDouble() {
        return homeEstimateDiffDouble;
    }

    /**
     * Stored apart from the String homeEstimateDiff. Both come straight from their own JSON keys,
     * and neither is derived from the other here.
     */
    @Expose
    @SerializedName("HomeEstimateDiffDouble")
    private float homeEstimateDiffDouble;


    @Expose
    @SerializedName("HomeEstimateDiff")
    private String homeEstimateDiff;

    public String getVfmText() {

        return vfmText;
    }

    public void setVfmText(String vfmText) {
        this.vfmText = vfmText;
    }

    /**
     * Filled only from JSON and not parcelled, so getHomeStatus returns null on a copy rebuilt
     * from a Parcel.
     */
    @Expose
    @SerializedName("HomeStatus")
    private String homeStatus;



    public List<RoomsAndExtra> getRoomsAndExtras() {
        return roomsAndExtras;
    }

    public void setRoomsAndExtras(List<RoomsAndExtra> roomsAndExtras) {
        this.roomsAndExtras = roomsAndExtras;
    }

    public String getWashroomsType() {
        return washroomsType;
    }

    /**
     * Returns the live list, so changes made by the caller show up in this object and in what
     * writeToParcel later writes.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getWashrooms() {
        return washrooms;
    }
    public String getAirConditioning() {
        return airConditioning;
    }

    public void setAirConditioning(String airConditioning) {
        this.airConditioning = airConditioning;
    }

    public String getApproxAge() {
        return approxAge;
    }

    public void setApproxAge(String approxAge) {
        this.approxAge = approxAge;
    }

    public String getApproxSquareFootage() {
        return approxSquareFootage;
    }

    public void setApproxSquareFootage(String approxSquareFootage) {
        this.approxSquareFootage = approxSquareFootage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuildingAmenties1() {
        return buildingAmenties1;
    }

    public void setBuildingAmenties1(String buildingAmenties1) {
        this.buildingAmenties1 = buildingAmenties1;
    }

    public String getBuildingAmenties2() {
        return buildingAmenties2;
    }

    public void setBuildingAmenties2(String buildingAmenties2) {
        this.buildingAmenties2 = buildingAmenties2;
    }

    public String getBuildingAmenties3() {
        return buildingAmenties3;
    }

    public void setBuildingAmenties3(String buildingAmenties3) {
        this.buildingAmenties3 = buildingAmenties3;
    }

    public String getBuildingAmenties4() {
        return buildingAmenties4;
    }

    public void setBuildingAmenties4(String buildingAmenties4) {
        this.buildingAmenties4 = buildingAmenties4;
    }

    public String getBuildingAmenties5() {
        return buildingAmenties5;
    }

    public void setBuildingAmenties5(String buildingAmenties5) {
        this.buildingAmenties5 = buildingAmenties5;
    }

    public String getBuildingAmenties6() {
        return buildingAmenties6;
    }

    public void setBuildingAmenties6(String buildingAmenties6) {
        this.buildingAmenties6 = buildingAmenties6;
    }

    public String getBasement1() {
        return basement1;
    }

    public void setBasement1(String basement1) {
        this.basement1 = basement1;
    }

    public String getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(String bedrooms) {
        this.bedrooms = bedrooms;
    }

    public String getBedroomsPluse() {
        return bedroomsPluse;
    }

    public void setBedroomsPluse(String bedroomsPluse) {
        this.bedroomsPluse = bedroomsPluse;
    }

    public String getBalcony() {
        return balcony;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getDaysOnMarket() {
        return daysOnMarket;
    }

    public void setDaysOnMarket(String daysOnMarket) {
        this.daysOnMarket = daysOnMarket;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExterior1() {
        return exterior1;
    }

    public void setExterior1(String exterior1) {
        this.exterior1 = exterior1;
    }

    public String getEnsuiteLaundry() {
        return ensuiteLaundry;
    }

    public void setEnsuiteLaundry(String ensuiteLaundry) {
        this.ensuiteLaundry = ensuiteLaundry;
    }

    public String getExposure() {
        return exposure;
    }

    public void setExposure(String exposure) {
        this.exposure = exposure;
    }

    public String getGarageSpaces() {
        return garageSpaces;
    }

    public void setGarageSpaces(String garageSpaces) {
        this.garageSpaces = garageSpaces;
    }

    public String getHeatSource() {
        return heatSource;
    }

    public void setHeatSource(String heatSource) {
        this.heatSource = heatSource;
    }

    public String getHeatType() {
        return heatType;
    }

    public void setHeatType(String heatType) {
        this.heatType = heatType;
    }

    public String getHeatIncluded() {
        return heatIncluded;
    }

    public void setHeatIncluded(String heatIncluded) {
        this.heatIncluded = heatIncluded;
    }

    public String getHydroIncluded() {
        return hydroIncluded;
    }

    public void setHydroIncluded(String hydroIncluded) {
        this.hydroIncluded = hydroIncluded;
    }

    public String getHomeEstimate() {
        return homeEstimate;
    }

    public String getHomeEstimateDownPayment() {
        return homeEstimateDownPayment;
    }

    public String getHomeEstimateDescription() {
        return homeEstimateDescription;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the value read from the "IsVfm" key, or false when that key is absent.
     */
    public boolean isIsVfm() {
        return isVfm;
    }

    public void setIsVfm(boolean isVfm) {
        this.isVfm = isVfm;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public Object getLocker() {
        return locker;
    }

    public void setLocker(Object locker) {
        this.locker = locker;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Returns the _long field, the longitude paired with getLat.
     */
    public double getLong() {
        return _long;
    }

    public void setLong(double _long) {
        this._long = _long;
    }

    public String getListBrokerage() {
        return listBrokerage;
    }

    public void setListBrokerage(String listBrokerage) {
        this.listBrokerage = listBrokerage;
    }

    public String getLotSize() {
        return lotSize;
    }

    public void setLotSize(String lotSize) {
        this.lotSize = lotSize;
    }

    public String getListPrice() {
        return listPrice;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public String getMLS() {
        return mLS;
    }

    public void setMLS(String mLS) {
        this.mLS = mLS;
    }

    public String getMunicipalityDistrict() {
        return municipalityDistrict;
    }

    public void setMunicipalityDistrict(String municipalityDistrict) {
        this.municipalityDistrict = municipalityDistrict;
    }

    public String getMortgageMonthlyPayment() {
        return mortgageMonthlyPayment;
    }

    public void setMortgageMonthlyPayment(String mortgageMonthlyPayment) {
        this.mortgageMonthlyPayment = mortgageMonthlyPayment;
    }

    public String getMortgagePayment() {
        return mortgagePayment;
    }

    public String getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public String getPool() {
        return pool;
    }

    public void setPool(String pool) {
        this.pool = pool;
    }

    public String getParkingIncluded() {
        return parkingIncluded;
    }

    public void setParkingIncluded(String parkingIncluded) {
        this.parkingIncluded = parkingIncluded;
    }

    public String getParkingType() {
        return parkingType;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getParkingSpaces() {
        return parkingSpaces;
    }

    public void setParkingSpaces(String parkingSpaces) {
        this.parkingSpaces = parkingSpaces;
    }

    public String getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(String priceChange) {
        this.priceChange = priceChange;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPriceChangeStatus() {
        return priceChangeStatus;
    }

    public void setPriceChangeStatus(String priceChangeStatus) {
        this.priceChangeStatus = priceChangeStatus;
    }

    public String getRebatePrice() {
        return rebatePrice;
    }

    public void setRebatePrice(String rebatePrice) {
        this.rebatePrice = rebatePrice;
    }

    public String getRemarksForClients() {
        return remarksForClients;
    }

    public void setRemarksForClients(String remarksForClients) {
        this.remarksForClients = remarksForClients;
    }

    public String getSaleLease() {
        return saleLease;
    }

    public void setSaleLease(String saleLease) {
        this.saleLease = saleLease;
    }

    public String getSquareFootage() {
        return squareFootage;
    }

    public void setSquareFootage(String squareFootage) {
        this.squareFootage = squareFootage;
    }

    public boolean isShowVfm() {
        return showVfm;
    }

    public void setShowVfm(boolean showVfm) {
        this.showVfm = showVfm;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTaxes() {
        return taxes;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeOfHome() {
        return typeOfHome;
    }

    public void setTypeOfHome(String typeOfHome) {
        this.typeOfHome = typeOfHome;
    }

    public boolean isVOM() {
        return vOM;
    }

    public void setVOM(boolean vOM) {
        this.vOM = vOM;
    }

    public String getVirtualTourURL() {
        return virtualTourURL;
    }

    public void setVirtualTourURL(String virtualTourURL) {
        this.virtualTourURL = virtualTourURL;
    }

    public void setWashrooms(String washrooms) {
        this.washrooms = washrooms;
    }
    public int getYears() {
        return years;
    }

    public String getHomeStatus() {
        return homeStatus;
    }

    /**
     * Returns 0 because no field holds a file descriptor that the parcel would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields strictly in the order that HomeDetail(Parcel) reads them. Inserting, removing
     * or reordering a write without the matching read shifts every later value into the wrong
     * field, or makes a read land on data of the wrong type. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns null for it, so absent JSON strings
        // survive the round trip as null.
        dest.writeString(airConditioning);
        dest.writeString(approxAge);
        dest.writeString(approxSquareFootage);
        dest.writeString(address);
        dest.writeString(buildingAmenties1);
        dest.writeString(buildingAmenties2);
        dest.writeString(buildingAmenties3);
        dest.writeString(buildingAmenties4);
        dest.writeString(buildingAmenties5);
        dest.writeString(buildingAmenties6);
        dest.writeString(basement1);
        dest.writeString(bedrooms);
        dest.writeString(bedroomsPluse);
        dest.writeString(balcony);
        dest.writeString(community);
        dest.writeString(daysOnMarket);
        dest.writeString(directions);
        dest.writeString(extra);
        dest.writeString(exterior1);
        dest.writeString(ensuiteLaundry);
        dest.writeString(exposure);
        dest.writeString(garageSpaces);
        dest.writeString(heatSource);
        dest.writeString(heatType);
        dest.writeString(heatIncluded);
        dest.writeString(hydroIncluded);
        dest.writeString(image);
        // A null images list is written as a length of -1, and createStringArrayList turns that
        // back into null rather than an empty list.
        dest.writeStringList(images);
        // Parcel has no boolean primitive here, so each flag is encoded as one byte. For example,
        // isVfm true writes 1, and the reader's "!= 0" test turns it back into true.
        dest.writeByte((byte) (isVfm ? 1 : 0));
        dest.writeString(kitchen);
        // lat and _long are written back to back as doubles. Swapping them here or in the
        // constructor would silently exchange the coordinates, because both have the same type.
        dest.writeDouble(lat);
        dest.writeDouble(_long);
        dest.writeString(listBrokerage);
        dest.writeString(lotSize);
        dest.writeString(listPrice);
        dest.writeString(mLS);
        dest.writeString(municipalityDistrict);
        dest.writeString(mortgageMonthlyPayment);
        dest.writeString(maintenance);
        dest.writeString(pool);
        dest.writeString(parkingIncluded);
        dest.writeString(parkingType);
        dest.writeString(postalCode);
        dest.writeString(parkingSpaces);
        dest.writeString(priceChange);
        dest.writeString(oldPrice);
        dest.writeString(priceChangeStatus);
        dest.writeString(rebatePrice);
        dest.writeString(remarksForClients);
        dest.writeString(saleLease);
        dest.writeString(squareFootage);
        dest.writeByte((byte) (showVfm ? 1 : 0));
        dest.writeString(style);
        dest.writeString(taxes);
        dest.writeString(type);
        dest.writeString(typeOfHome);
        dest.writeString(vfmText);
        // vOM is the last boolean in the stream. Its byte sits between vfmText and virtualTourURL
        // and must be read in that position.
        dest.writeByte((byte) (vOM ? 1 : 0));
        dest.writeString(virtualTourURL);
        // washrooms is the final value written. Any new parcelled field appended after it needs a
        // matching read appended after the washrooms read in the constructor.
        dest.writeString(washrooms);
    }

    /**
     * Android finds this factory by the exact name CREATOR, which must be public static final, to
     * rebuild instances from a Parcel.
     */
    public static final Creator<HomeDetail> CREATOR = new Creator<HomeDetail>() {
        @Override

        public HomeDetail createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads fields in writeToParcel's order.
            return new HomeDetail(source);
        }

        @Override
        public HomeDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // afterwards.
            return new HomeDetail[size];
        }
    };

    /**
     * Returns the stored list without copying. Null when "Testimonials" is absent and always null
     * after unparcelling.
     */
    public List<Recommendation> getTestimonials() {
        return testimonials;
    }

    /**
     * The element type Recommendation comes from the home refunds package; Gson uses the generic
     * List type to build each element.
     */
    @Expose
    @SerializedName("Testimonials")
    private List<Recommendation> testimonials = null;

    /**
     * Returns null when "SchoolData" is absent or the object came from a Parcel, since this list
     * is not parcelled.
     */
    public ArrayList<School> getSchoolData() {
        return schoolData;
    }

    /**
     * Declared as ArrayList rather than List so the getter hands back an ArrayList. Gson honours
     * the declared concrete type when it builds the list.
     */
    @Expose
    @SerializedName("SchoolData")
    private ArrayList<School> schoolData = null;

    /**
     * Reads values in exactly the order writeToParcel wrote them. Fields that writeToParcel skips
     * keep their Java defaults, null, 0, 0.0f or false, because this constructor does not touch
     * them.
     */
    protected HomeDetail(Parcel in) {
        airConditioning = in.readString();
        approxAge = in.readString();
        approxSquareFootage = in.readString();
        address = in.readString();
        buildingAmenties1 = in.readString();
        buildingAmenties2 = in.readString();
        buildingAmenties3 = in.readString();
        buildingAmenties4 = in.readString();
        buildingAmenties5 = in.readString();
        buildingAmenties6 = in.readString();
        basement1 = in.readString();
        bedrooms = in.readString();
        bedroomsPluse = in.readString();
        balcony = in.readString();
        community = in.readString();
        daysOnMarket = in.readString();
        directions = in.readString();
        extra = in.readString();
        exterior1 = in.readString();
        ensuiteLaundry = in.readString();
        exposure = in.readString();
        garageSpaces = in.readString();
        heatSource = in.readString();
        heatType = in.readString();
        heatIncluded = in.readString();
        hydroIncluded = in.readString();
        image = in.readString();
        // Reads the length that writeStringList wrote: -1 gives null and any other count gives a
        // new ArrayList of that many strings.
        images = in.createStringArrayList();
        // Decodes the byte written for isVfm. Any non-zero value counts as true, so only 0 yields
        // false.
        isVfm = in.readByte() != 0;
        kitchen = in.readString();
        lat = in.readDouble();
        _long = in.readDouble();
        listBrokerage = in.readString();
        lotSize = in.readString();
        listPrice = in.readString();
        mLS = in.readString();
        municipalityDistrict = in.readString();
        mortgageMonthlyPayment = in.readString();
        maintenance = in.readString();
        pool = in.readString();
        parkingIncluded = in.readString();
        parkingType = in.readString();
        postalCode = in.readString();
        parkingSpaces = in.readString();
        priceChange = in.readString();
        oldPrice = in.readString();
        priceChangeStatus = in.readString();
        rebatePrice = in.readString();
        remarksForClients = in.readString();
        saleLease = in.readString();
        squareFootage = in.readString();
        // showVfm's byte comes after squareFootage, mirroring its write position between
        // squareFootage and style.
        showVfm = in.readByte() != 0;
        style = in.readString();
        taxes = in.readString();
        type = in.readString();
        typeOfHome = in.readString();
        vfmText = in.readString();
        vOM = in.readByte() != 0;
        virtualTourURL = in.readString();
        // The last read must consume exactly what the last write produced. A mismatch here is not
        // reported, and leftover or missing data simply stays unread.
        washrooms = in.readString();
    }

    public String getListingComm() {
        return listingComm;
    }

    public int getListingHistoryCount() {
        return listingHistoryCount;
    }

    public String getListingHistoryTimes() {
        return listingHistoryTimes;
    }

    public void setListingHistoryTimes(String listingHistoryTimes) {
        this.listingHistoryTimes = listingHistoryTimes;
    }

    /**
     * Returns a boxed Boolean that is null when the JSON omits "ShowHomeEstimate". Callers must
     * null-check before unboxing into a primitive boolean.
     */
    public Boolean getShowHomeEstimate() {
        return showHomeEstimate;
    }

    /**
     * Boxed, unlike isVfm and showVfm, so an absent key stays null instead of becoming false. It
     * is not parcelled, so it is also null after unparcelling.
     */
    @Expose
    @SerializedName("ShowHomeEstimate")
    private Boolean showHomeEstimate;
}
