/*
 * Top-level response that Gson maps from JSON: the Message, an integer ResultFlag and a "data"
 * object holding the search date and the NewHome results list.
 */
package com.home.optima.pojo.sylaza;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SylaZaResult {
	@SerializedName("data") @Expose private Data data;
	@SerializedName("Message") @Expose private String message;
	/**
	 * A missing ResultFlag key leaves 0.
	 */
	@SerializedName("ResultFlag") @Expose private int resultFlag;
	public Data getData() {
		return data;
	}
	public String getMessage() {
		return message;
	}
	public int getResultFlag() {
		return resultFlag;
	}
	public void setData(Data data) {
		this.data = data;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setResultFlag(int resultFlag) {
		this.resultFlag = resultFlag;
	}
}
