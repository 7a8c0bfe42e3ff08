/*
 * Autocomplete reply parsed by Gson: a result flag, a message, and a nullable list of DataItem
 * matches whose entries may also be null.
 */
package com.home.optima.pojo.homeestimate

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class AutoCompleteResponse(

	@SerializedName("ResultFlag")
	val resultFlag: Int? = null,

	@SerializedName("Message")
	val message: String? = null,

	@SerializedName("data")
	val data: ArrayList<DataItem?>? = null
)
