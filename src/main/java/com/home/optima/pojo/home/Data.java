/*
 * Holds the payload of a home search reply: the matching homes in Result, a total count, and flags
 * for whether a filter was applied and a location found.
 */
package com.home.optima.pojo.home;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

	@Expose
	@SerializedName("IsFilterApplied")
	private boolean isFilterApplied;
	@Expose
	@SerializedName("IsLocationFound")
	private boolean isLocationFound;
	@Expose
	@SerializedName("TotalCount")
	private int totalCount;

	@Expose
	@SerializedName("Result")
	private List<Result> result = null;
	/**
	 * Has no JSON annotation; it is filled by setBigRegion or, when Gson takes unannotated fields,
	 * from a key named BigRegion.
	 */
	private String BigRegion;

	public String getBigRegion() {
		return BigRegion;
	}

	public void setBigRegion(String bigRegion) {
		BigRegion = bigRegion;
	}

	/**
	 * 
	 * @return The isFilterApplied
	 */
	public boolean isFilterApplied() {
		return isFilterApplied;
	}

	public boolean isLocationFound() {
		return isLocationFound;
	}

	/**
	 * 
	 * @return The result
	 */
	public List<Result> getResult() {
		return result;
	}

	/**
	 * 
	 * @return The totalCount
	 */
	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * 
	 * @param isFilterApplied
	 *            The IsFilterApplied
	 */
	public void setFilterApplied(boolean isFilterApplied) {
		this.isFilterApplied = isFilterApplied;
	}

	/**
	 * 
	 * @param result
	 *            The Result
	 */
	public void setResult(List<Result> result) {
		this.result = result;
	}

	/**
	 * 
	 * @param totalCount
	 *            The TotalCount
	 */
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
