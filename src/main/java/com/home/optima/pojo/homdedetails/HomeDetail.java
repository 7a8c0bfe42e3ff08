package com.home.optima.pojo.homdedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.home.optima.pojo.home.homerefunds.Recommendation;
import com.home.optima.pojo.school.School;

import java.util.ArrayList;
import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * Holds the detail fields for one home, with getters, setters and Parcelable support. Only part of
 * the state is carried through a parcel; see writeToParcel.
 */
public class HomeDetail implements Parcelable {

    @a_2
    @c_2("AirConditioning")
    private String airConditioning;
    @a_2
    @c_2("ApproxAge")
    private String approxAge;
    @a_2
    @c_2("ApproxSquareFootage")
    private String approxSquareFootage;
    @a_2
    @c_2("Address")
    private String address;
    @a_2
    @c_2("BuildingAmenties1")
    private String buildingAmenties1;
    @a_2
    @c_2("BuildingAmenties2")
    private String buildingAmenties2;
    @a_2
    @c_2("BuildingAmenties3")
    private String buildingAmenties3;
    @a_2
    @c_2("BuildingAmenties4")
    private String buildingAmenties4;
    @a_2
    @c_2("BuildingAmenties5")
    private String buildingAmenties5;
    @a_2
    @c_2("BuildingAmenties6")
    private String buildingAmenties6;
    @a_2
    @c_2("Basement1")
    private String basement1;
    @a_2
    @c_2("Bedrooms")
    private String bedrooms;
    @a_2
    @c_2("BedroomsPluse")
    private String bedroomsPluse;
    @a_2
    @c_2("Balcony")
    private String balcony;
    @a_2
    @c_2("Community")
    private String community;
    @a_2
    @c_2("DaysOnMarket")
    private String daysOnMarket;
    @a_2
    @c_2("Directions")
    private String directions;
    /**
     * Primitive int, unlike most amounts here, which are Strings. An absent value reads as 0,
     * indistinguishable from an actual zero. The same holds for years and listingHistoryCount.
     */
    @a_2
    @c_2("DownPayment")
    private int downPaymentPer;
    @a_2
    @c_2("Extra")
    private String extra;
    @a_2
    @c_2("Exterior1")
    private String exterior1;
    @a_2
    @c_2("EnsuiteLaundry")
    private String ensuiteLaundry;
    @a_2
    @c_2("Exposure")
    private String exposure;
    @a_2
    @c_2("GarageSpaces")
    private String garageSpaces;
    @a_2
    @c_2("HeatSource")
    private String heatSource;
    @a_2
    @c_2("HeatType")
    private String heatType;
    @a_2
    @c_2("HeatIncluded")
    private String heatIncluded;
    @a_2
    @c_2("HydroIncluded")
    private String hydroIncluded;
    @a_2
    @c_2("HomeEstimate")
    private String homeEstimate;
    @a_2
    @c_2("HomeEstimateDownPayment")
    private String homeEstimateDownPayment;
    @a_2
    @c_2("HomeEstimateDescription")
    private String homeEstimateDescription;
    @a_2
    @c_2("Image")
    private String image;
    @a_2
    @c_2("IsVfm")
    private boolean isVfm;
    @a_2
    @c_2("Kitchen")
    private String kitchen;
    /**
     * Declared as Object, so the value may be of any type. Callers must check its type before
     * casting.
     */
    @a_2
    @c_2("Locker")
    private Object locker;
    /**
     * Primitive doubles default to 0.0, so a missing coordinate cannot be told apart from a real
     * value of zero.
     */
    @a_2
    @c_2("Lat")
    private double lat;
    /**
     * The leading underscore is there because long is a reserved word in Java and cannot be a
     * field name. getLong and setLong expose this field.
     */
    @a_2
    @c_2("Long")
    private double _long;
    @a_2
    @c_2("ListBrokerage")
    private String listBrokerage;
    @a_2
    @c_2("LotSize")
    private String lotSize;
    @a_2
    @c_2("ListPrice")
    private String listPrice;
    @a_2
    @c_2("MLS")
    private String mLS;
    @a_2
    @c_2("MunicipalityDistrict")
    private String municipalityDistrict;
    @a_2
    @c_2("MortgageMonthlyPayment")
    private String mortgageMonthlyPayment;
    @a_2
    @c_2("MortgagePayment")
    private String mortgagePayment;
    @a_2
    @c_2("Maintenance")
    private String maintenance;
    @a_2
    @c_2("Pool")
    private String pool;
    @a_2
    @c_2("ParkingIncluded")
    private String parkingIncluded;
    @a_2
    @c_2("ParkingType")
    private String parkingType;
    @a_2
    @c_2("PostalCode")
    private String postalCode;
    @a_2
    @c_2("ParkingSpaces")
    private String parkingSpaces;
    @a_2
    @c_2("PriceChange")
    private String priceChange;
    @a_2
    @c_2("OldPrice")
    private String oldPrice;
    @a_2
    @c_2("PropertyAdvice")
    private PropertyAdvice propertyAdvice;

    /**
     * Returns the held reference, or null when none was assigned. This field is not written to the
     * parcel.
     */
    public PropertyAdvice getPropertyAdvice() {
        return propertyAdvice;
    }

    @a_2
    @c_2("PriceChangeStatus")
    private String priceChangeStatus;
    @a_2
    @c_2("RebatePrice")
    private String rebatePrice;
    @a_2
    @c_2("RemarksForClients")
    private String remarksForClients;
    @a_2
    @c_2("Sale_Lease")
    private String saleLease;
    @a_2
    @c_2("SquareFootage")
    private String squareFootage;
    @a_2
    @c_2("ShowVfm")
    private boolean showVfm;
    @a_2
    @c_2("Style")
    private String style;
    @a_2
    @c_2("Taxes")
    private String taxes;
    @a_2
    @c_2("Type")
    private String type;
    @a_2
    @c_2("TypeOfHome")
    private String typeOfHome;
    @a_2
    @c_2("VfmText")
    private String vfmText;
    @a_2
    @c_2("VOM")
    private boolean vOM;
    @a_2
    @c_2("VirtualTourURL")
    private String virtualTourURL;
    @a_2
    @c_2("Washrooms")
    private String washrooms;
    /**
     * This and the other list fields start as null. Their getters return null, not an empty list,
     * when nothing was assigned, so callers must null-check before iterating.
     */
    @a_2
    @c_2("Images")
    private ArrayList<String> images = null;
    @a_2
    @c_2("RoomsAndExtras")
    private List<RoomsAndExtra> roomsAndExtras = null;
    @a_2
    @c_2("WashroomsType")
    private String washroomsType;
    @a_2
    @c_2("ListingComm")
    private String listingComm;
    @a_2
    @c_2("Years")
    private int years;
    public float getRate() {
        return rate;
    }

    /**
     * A primitive float, so it defaults to 0.0f when never assigned. It is not written to the
     * parcel either.
     */
    @a_2
    @c_2("Rate")
    private float rate;
    /**
     * This field carries no annotation, unlike its neighbours, and in this class it is assigned
     * only through setRefundAmount. ConditionalSoldText and SoldHomes are in the same position.
     */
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

    /**
     * No annotation here. The value comes only from setConditionalSoldText within this class.
     */
    private String ConditionalSoldText;

    public String getReviewHeading() {
        return reviewHeading;
    }

    @a_2
    @c_2("ReviewHeading")
    private String reviewHeading;

    public int getDownPaymentPer() {
        return downPaymentPer;
    }

    @a_2
    @c_2("ListingHistoryCount")
    private int listingHistoryCount;

    @a_2
    @c_2("ListingHistoryTimes")
    private String listingHistoryTimes;

    /**
     * Returns the stored list, which is null unless it was assigned.
     */
    public List<ListingHistoryDatum> getListingHistoryData() {
        return listingHistoryData;
    }

    public void setListingHistoryData(List<ListingHistoryDatum> listingHistoryData) {
        this.listingHistoryData = listingHistoryData;
    }

    @a_2
    @c_2("ListingHistoryData")
    private List<ListingHistoryDatum> listingHistoryData = null;

    public String getSoldDate() {
        return soldDate;
    }

    public String getSoldPrice() {
        return soldPrice;
    }

    @a_2
    @c_2("SoldPrice")
    private String soldPrice;
    @a_2
    @c_2("SoldDate")
    private String soldDate;

    /**
     * No annotation here and no initial value other than null. getSoldHomes returns null until
     * setSoldHomes is called.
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

    @a_2
    @c_2("ListingHistoryText")
    private String listingHistoryText;

    public String getHomeEstimateDiff() {
        return homeEstimateDiff;
    }

    public float getHomeEstimateDiffDouble() {
        return homeEstimateDiffDouble;
    }

    @a_2
    @c_2("HomeEstimateDiffDouble")
    private float homeEstimateDiffDouble;


    @a_2
    @c_2("HomeEstimateDiff")
    private String homeEstimateDiff;

    public String getVfmText() {

        return vfmText;
    }

    public void setVfmText(String vfmText) {
        this.vfmText = vfmText;
    }

    @a_2
    @c_2("HomeStatus")
    private String homeStatus;



    /**
     * Returns the stored list itself; callers share it with this object.
     */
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
     * Returns the stored list itself, not a copy, so changes through the returned list change this
     * object.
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
     * The getter name doubles the "is" prefix because the field itself is named isVfm.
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

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor, so no special
        // contents need flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // A null list goes out as a -1 length, and createStringArrayList returns null for it, so
        // an absent image list stays null on the other side rather than becoming empty.
        dest.writeStringList(images);
        // Booleans travel as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isVfm ? 1 : 0));
        dest.writeString(kitchen);
        // Latitude goes first, then longitude. Swapping only these writes, or only the matching
        // reads, raises no error; the two coordinates simply arrive transposed.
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
        // This is the third flag byte, after isVfm and showVfm. Each byte must line up with the
        // matching readByte in the constructor.
        dest.writeByte((byte) (vOM ? 1 : 0));
        dest.writeString(virtualTourURL);
        dest.writeString(washrooms);
    }

    /**
     * Parcelable requires this public static final field named CREATOR to rebuild instances from a
     * parcel. Renaming it or dropping static breaks unparceling of this type.
     */
    public static final Creator<HomeDetail> CREATOR = new Creator<HomeDetail>() {
        @Override

        public HomeDetail createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so anything it does not read is left at its
            // default.
            return new HomeDetail(source);
        }

        @Override
        public HomeDetail[] newArray(int size) {
            // Returns an array of the requested size whose elements all start as null.
            return new HomeDetail[size];
        }
    };

    /**
     * Returns the stored list, or null when none was assigned.
     */
    public List<Recommendation> getTestimonials() {
        return testimonials;
    }

    @a_2
    @c_2("Testimonials")
    private List<Recommendation> testimonials = null;

    /**
     * Returns the stored list, or null when none was assigned.
     */
    public ArrayList<School> getSchoolData() {
        return schoolData;
    }

    @a_2
    @c_2("SchoolData")
    private ArrayList<School> schoolData = null;

    /**
     * Reads in exactly the order writeToParcel writes: 27 strings ending with image, then the
     * images list, a flag byte, kitchen, the two coordinates, and so on to washrooms. Only fields
     * written there come back. Every other field keeps its Java default after a round trip, so
     * downPaymentPer, years, rate, the home estimate values, the sold and listing history data,
     * roomsAndExtras, propertyAdvice, testimonials, schoolData and showHomeEstimate read as null,
     * 0 or false. Because this is the only declared constructor, the class has no implicit no-arg
     * constructor.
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
        // Must stay between image and the isVfm byte to mirror the write order above.
        images = in.createStringArrayList();
        isVfm = in.readByte() != 0;
        kitchen = in.readString();
        // Same order as the writes: lat before _long.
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
        // Second flag byte: it must follow squareFootage and precede style, as in writeToParcel.
        showVfm = in.readByte() != 0;
        style = in.readString();
        taxes = in.readString();
        type = in.readString();
        typeOfHome = in.readString();
        vfmText = in.readString();
        // Third flag byte: it must follow vfmText and precede virtualTourURL, as in writeToParcel.
        vOM = in.readByte() != 0;
        virtualTourURL = in.readString();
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
     * May return null. Boolean.TRUE.equals(getShowHomeEstimate()) treats null as false without
     * unboxing.
     */
    public Boolean getShowHomeEstimate() {
        return showHomeEstimate;
    }

    /**
     * A boxed Boolean, unlike the primitive flags above, so it can be null when never set.
     * Unboxing it directly in a condition then throws NullPointerException.
     */
    @a_2
    @c_2("ShowHomeEstimate")
    private Boolean showHomeEstimate;
}
