package com.home.optima.pojo.sylaza;

import java.util.List;

import k8.a_2;
import k8.c_2;

public class Data {
	/**
	 * This one field backs two getter/setter pairs, getNHomeSearchDate and getnHomeSearchDate.
	 * Both read and write the same value.
	 */
	@c_2("NHomeSearchDate") @a_2 private String nHomeSearchDate;
	/**
	 * Null until set, not an empty list.
	 */
	@c_2("results") @a_2 private List<NewHome> sylaZa = null;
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
