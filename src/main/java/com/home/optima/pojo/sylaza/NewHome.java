/*
 * One entry of the "results" list in a SylaZaResult response, decoded by Gson. It holds user and
 * region identifiers, a region name, a Total string, two integer counters, a ShowCounter flag and
 * its own copy of NHomeSearchDate. The isSelected field has no JSON annotations and holds
 * selection state set in code.
 */
package com.home.optima.pojo.sylaza;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewHome {
	@SerializedName("NHomeSearchDate") @Expose private String nHomeSearchDate;
	/**
	 * Both integer counters are primitives, so a missing key leaves 0.
	 */
	@SerializedName("NewHome") @Expose private int newHome;
	@SerializedName("NewHomeLastLogin") @Expose private int newHomeLastLogin;
	@SerializedName("RegionID") @Expose private String regionID;
	@SerializedName("RegionName") @Expose private String regionName;
	@SerializedName("ShowCounter") @Expose private boolean showCounter;
	/**
	 * A String while the counters are ints, so arithmetic on it needs parsing.
	 */
	@SerializedName("Total") @Expose private String total;
	@SerializedName("UserID") @Expose private String userID;
	private boolean isSelected;
	public String getNHomeSearchDate() {
		return nHomeSearchDate;
	}
	public int getNewHome() {
		return newHome;
	}
	public int getNewHomeLastLogin() {
		return newHomeLastLogin;
	}
	public String getRegionID() {
		return regionID;
	}
	public String getRegionName() {
		return regionName;
	}
	public String getTotal() {
		return total;
	}
	public String getUserID() {
		return userID;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public boolean isShowCounter() {
		return showCounter;
	}
	public void setNHomeSearchDate(String nHomeSearchDate) {
		this.nHomeSearchDate = nHomeSearchDate;
	}
	public void setNewHome(int newHome) {
		this.newHome = newHome;
	}
	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
	public void setSelected(boolean selected) {
		isSelected = selected;
	}
	public void setShowCounter(boolean showCounter) {
		this.showCounter = showCounter;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
}
