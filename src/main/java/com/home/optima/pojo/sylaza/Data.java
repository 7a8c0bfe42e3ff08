/*
 * The "data" object of a SylaZaResult: a search date string and, under the JSON key "results", the
 * list of NewHome entries. The getter and setter pairs spelled getNHomeSearchDate and
 * getnHomeSearchDate read and write the same field.
 */
package com.home.optima.pojo.sylaza;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
	@SerializedName("NHomeSearchDate") @Expose private String nHomeSearchDate;
	/**
	 * Null when the JSON has no "results" key.
	 */
	@SerializedName("results") @Expose private List<NewHome> sylaZa = null;
	public String getNHomeSearchDate() {
		return nHomeSearchDate;
	}
	public List<NewHome> getSylaZa() {
		return sylaZa;
	}
	public String getnHomeSearchDate() {
		return nHomeSearchDate;
	}
	public void setNHomeSearchDate(String nHomeSearchDate) {
		this.nHomeSearchDate = nHomeSearchDate;
	}
	public void setSylaZa(List<NewHome> sylaZa) {
		this.sylaZa = sylaZa;
	}
	public void setnHomeSearchDate(String nHomeSearchDate) {
		this.nHomeSearchDate = nHomeSearchDate;
	}
}
