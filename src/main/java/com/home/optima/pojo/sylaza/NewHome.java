package com.home.optima.pojo.sylaza;

import k8.a_2;
import k8.c_2;

/**
 * newHomeLastLogin has a getter but no setter, so outside code can only read it.
 */
public class NewHome {
	@c_2("NHomeSearchDate") @a_2 private String nHomeSearchDate;
	@c_2("NewHome") @a_2 private int newHome;
	@c_2("NewHomeLastLogin") @a_2 private int newHomeLastLogin;
	@c_2("RegionID") @a_2 private String regionID;
	@c_2("RegionName") @a_2 private String regionName;
	@c_2("ShowCounter") @a_2 private boolean showCounter;
	/**
	 * Total is a String, unlike the int counts beside it, so it needs parsing before arithmetic.
	 */
	@c_2("Total") @a_2 private String total;
	@c_2("UserID") @a_2 private String userID;
	/**
	 * The only field here without annotations. It defaults to false.
	 */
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
