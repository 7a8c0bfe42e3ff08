/*
 * Represents one home listing both as the JSON record Gson fills from a search reply and as a
 * marker item for map clustering. Annotated fields come from the listing keys, while index,
 * ShortPrice, NoOfHouse and parentPos are not tied to JSON keys by annotation. The ClusterItem
 * methods draw on these: the position comes from lat and _long, the title from ShortPrice and the
 * snippet from index. Equality and hashing use only addQ, so two records with the same addQ count
 * as one home in sets and maps.
 */
package com.home.optima.pojo.home;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.maps.android.clustering.ClusterItem;

public class Home implements ClusterItem {

	/**
	 * Not mapped by annotation; getSnippet returns it as text, so index 7 gives the marker snippet
	 * "7".
	 */
	private int index;
	@Expose
	@SerializedName("IsCrea")
	private boolean isCrea;
	@Expose
	@SerializedName("IsDistanceSort")
	private boolean isDistanceSort;
	@Expose
	@SerializedName("VOM")
	private boolean vOM;
	@Expose
	@SerializedName("PriceIncrease")
	private boolean priceIncrease;
	@Expose
	@SerializedName("Address")
	private String StreetName;
	@Expose
	@SerializedName("MunicipalityDistrict")
	private String CityName;
	@Expose
	@SerializedName("Bedrooms")
	private String bedrooms;
	@Expose
	@SerializedName("BedroomsPluse")
	private String bedroomsPluse;
	@Expose
	@SerializedName("Community")
	private String community;
	@Expose
	@SerializedName("DaysOnMarket")
	private String daysOnMarket;
	@Expose
	@SerializedName("Image")
	private String image;
	/**
	 * A primitive double, so a home without Lat sits at 0.0, which getPosition turns into a point
	 * on the equator.
	 */
	@Expose
	@SerializedName("Lat")
	private double lat;
	/**
	 * Named _long because long is a Java keyword; mapped from the JSON key Long.
	 */
	@Expose
	@SerializedName("Long")
	private double _long;
	@Expose
	@SerializedName("ListPrice")
	private String listPrice;
	@Expose
	@SerializedName("MLS")
	private String mLS;
	@Expose
	@SerializedName("OldPrice")
	private String OldPrice;

	@Expose
	@SerializedName("PostalCode")
	private String postalCode;
	@Expose
	@SerializedName("Type")
	private String type;

	@Expose
	@SerializedName("Washrooms")
	private String washrooms;
	@Expose
	@SerializedName("ListBrokerage")
	private String listBrokerage;
	@Expose
	@SerializedName("AddQ")
	private String addQ;
	@Expose
	@SerializedName("Sale_Lease")
	private String saleLease;
	@Expose
	@SerializedName("SoldPrice")
	private String soldPrice;
	@Expose
	@SerializedName("SoldDate")
	private String soldDate;

	@Expose
	@SerializedName("SortIndex")
	private int sortIndex;

	/**
	 * An int, so Gson needs an integral LotsizeMLS; a fractional number such as 12.5 makes parsing
	 * fail, and a missing key leaves 0.
	 */
	@Expose
	@SerializedName("LotsizeMLS")
	private int lotsizeMLS;
	/**
	 * Typed as Object, so Gson picks the Java type from the JSON: a string stays a String, a
	 * number becomes a Double, an object a map and an array a list; callers must check the type
	 * before use.
	 */
	@Expose
	@SerializedName("ListedDate")
	private Object listedDate;
	@Expose
	@SerializedName("RebatePrice")
	private String rebatePrice;
	/**
	 * Stays null when Images is absent; image holds a single picture separately.
	 */
	@Expose
	@SerializedName("Images")
	private List<String> images = null;
	@Expose
	@SerializedName("PriceChange")
	private String priceChange;
	@Expose
	@SerializedName("DOM")
	private String dOM;
	@Expose
	@SerializedName("PriceChangeStatus")
	private String priceChangeStatus;
	@Expose
	@SerializedName("RemarksForClients")
	private String remarksForClients;

	/**
	 * Unannotated display price; getTitle returns this value as the cluster marker title.
	 */
	private String ShortPrice;

	/**
	 * Neither field is mapped by annotation; each is read and written only through its own
	 * accessors in this class.
	 */
	private int NoOfHouse;
	private int parentPos;

	public String getDaysOnMarket() {
		return daysOnMarket;
	}

	public boolean isvOM() {
		return vOM;
	}

	public void setvOM(boolean vOM) {
		this.vOM = vOM;
	}

	public String getdOM() {
		return dOM;
	}

	public void setdOM(String dOM) {
		this.dOM = dOM;
	}

	public int getParentPos() {
		return parentPos;
	}

	public void setParentPos(int parentPos) {
		this.parentPos = parentPos;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

	public boolean isDistanceSort() {
		return isDistanceSort;
	}

	public void setDistanceSort(boolean isDistanceSort) {
		this.isDistanceSort = isDistanceSort;
	}

	public boolean isPriceIncrease() {
		return priceIncrease;
	}

	public void setPriceIncrease(boolean priceIncrease) {
		this.priceIncrease = priceIncrease;
	}

	public String getRebatePrice() {
		return rebatePrice;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Returns the IsCrea flag from JSON; no setter exists, so only deserialization sets it.
	 */
	public boolean getIsCrea() {
		return isCrea;
	}

	public int getLotsizeMLS() {
		return lotsizeMLS;
	}

	public String getPriceChangeStatus() {
		return priceChangeStatus;
	}

	public void setPriceChangeStatus(String priceChangeStatus) {
		this.priceChangeStatus = priceChangeStatus;
	}

	public String getPriceChange() {
		return priceChange;
	}

	public void setPriceChange(String priceChange) {
		this.priceChange = priceChange;
	}

	public String getShortPrice() {
		return ShortPrice;
	}

	public void setShortPrice(String shortPrice) {
		ShortPrice = shortPrice;
	}

	public void setRebatePrice(String rebatePrice) {
		this.rebatePrice = rebatePrice;
	}

	public String getAddQ() {
		return addQ;
	}

	public void setAddQ(String addQ) {
		this.addQ = addQ;
	}

	public void setLotsizeMLS(int lotsizeMLS) {
		this.lotsizeMLS = lotsizeMLS;
	}

	public Object getListedDate() {
		return listedDate;
	}

	public void setListedDate(Object listedDate) {
		this.listedDate = listedDate;
	}

	public String getOldPrice() {
		return OldPrice;
	}

	public void setOldPrice(String oldPrice) {
		OldPrice = oldPrice;
	}

	/**
	 * 
	 * @return The bedroomsPluse
	 */
	public String getBedroomsPluse() {
		return bedroomsPluse;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getRemarksForClients() {
		return remarksForClients;
	}

	public void setRemarksForClients(String remarksForClients) {
		this.remarksForClients = remarksForClients;
	}

	public int getNoOfHouse() {
		return NoOfHouse;
	}

	public void setNoOfHouse(int noOfHouse) {
		NoOfHouse = noOfHouse;
	}

	/**
	 * 
	 * @param bedroomsPluse
	 *            The BedroomsPluse
	 */
	public void setBedroomsPluse(String bedroomsPluse) {
		this.bedroomsPluse = bedroomsPluse;
	}

	/**
	 * 
	 * @return The bedrooms
	 */
	public String getBedrooms() {
		return bedrooms;
	}

	/**
	 * 
	 * @param bedrooms
	 *            The Bedrooms
	 */
	public void setBedrooms(String bedrooms) {
		this.bedrooms = bedrooms;
	}

	/**
	 * 
	 * @return The community
	 */
	public String getCommunity() {
		return community;
	}

	/**
	 * 
	 * @return The image
	 */
	public String getImage() {
		return image;
	}

	/**
	 * 
	 * @param image
	 *            The Image
	 */
	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * 
	 * @return The lat
	 */
	public double getLat() {
		return lat;
	}

	/**
	 * 
	 * @param lat
	 *            The Lat
	 */
	public void setLat(float lat) {
		// The float argument is widened into the double field, so a value set here keeps only
		// float precision, roughly seven significant digits.
		this.lat = lat;
	}

	/**
	 * 
	 * @return The listPrice
	 */
	public String getListPrice() {
		return listPrice;
	}

	/**
	 * 
	 * @param listPrice
	 *            The ListPrice
	 */
	public void setListPrice(String listPrice) {
		this.listPrice = listPrice;
	}

	/**
	 * 
	 * @return The mLS
	 */
	public String getmLS() {
		return mLS;
	}

	public String getListBrokerage() {
		return listBrokerage;
	}

	public String getSaleLease() {
		return saleLease;
	}

	public String getSoldPrice() {
		return soldPrice;
	}

	public void setSoldPrice(String soldPrice) {
		this.soldPrice = soldPrice;
	}

	public void setListBrokerage(String listBrokerage) {
		this.listBrokerage = listBrokerage;
	}

	public String getStreetName() {
		return StreetName;
	}

	public void setStreetName(String streetName) {
		StreetName = streetName;
	}

	public void setSaleLease(String saleLease) {
		this.saleLease = saleLease;
	}

	/**
	 * 
	 * @param mLS
	 *            The MLS
	 */
	public void setmLS(String mLS) {
		this.mLS = mLS;
	}

	/**
	 * 
	 * @return The postalCode
	 */
	public String getPostalCode() {
		return postalCode;
	}

	/**
	 * 
	 * @param postalCode
	 *            The PostalCode
	 */
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getSoldDate() {
		return soldDate;
	}

	public void setSoldDate(String soldDate) {
		this.soldDate = soldDate;
	}

	/**
	 * 
	 * @return The type
	 */
	public String getType() {
		return type;
	}

	/**
	 * 
	 * @param nType
	 *            The Type
	 */
	public void setType(String nType) {
		this.type = nType;
	}

	/**
	 * 
	 * @return The washrooms
	 */
	public String getWashrooms() {
		return washrooms;
	}

	/**
	 * 
	 * @param washrooms
	 *            The Washrooms
	 */
	public void setWashrooms(String washrooms) {
		this.washrooms = washrooms;
	}

	public List<String> getImages() {
		return images;
	}

	/**
	 * 
	 * @return The _long
	 */
	public double get_long() {
		return _long;
	}

	/**
	 * 
	 * @param _long
	 *            The Long
	 */
	public void set_long(float _long) {
		// Same float-to-double widening as setLat.
		this._long = _long;
	}

	@Override
	public LatLng getPosition() {
		// Builds a new LatLng on each call; LatLng clamps latitude to -90..90 and wraps longitude
		// into -180..180, so out-of-range values shift the marker.
		return new LatLng(lat, _long);
	}

	@Override
	public boolean equals(Object o) {
		// Starts false so null, a different runtime class or a subclass instance all compare
		// unequal.
		boolean result = false;

		// homes of the same class are equal when their addQ values match
		if (o != null && o.getClass() == this.getClass()) {
			Home c = (Home) o;

			// Null-safe comparison: two null addQ values match, so listings lacking addQ all equal
			// each other; homes with addQ "A" and prices 500000 and 600000 are still equal.
			result = addQ == null ? c.getAddQ() == null : addQ.equals(c.getAddQ());
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Hashes the same single field as equals, giving 0 for a null addQ, so equal homes share a
		// hash code.
		return addQ == null ? 0 : addQ.hashCode();
	}

	@Override
	public String getTitle() {
		// The cluster marker title is the short price held in ShortPrice, not listPrice.
		return getShortPrice();
	}

	@Override
	public String getSnippet() {
		return String.valueOf(index);
	}
}
