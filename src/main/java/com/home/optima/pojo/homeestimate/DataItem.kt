/*
 * One autocomplete match read by Gson, where each key missing from the JSON leaves its property
 * null because every parameter defaults to null.
 */
package com.home.optima.pojo.homeestimate

import com.google.gson.annotations.SerializedName

data class DataItem(

	@SerializedName("Id")
	val id: Int? = null,

	@SerializedName("TypeOfHomes")
	val typeOfHomes: String? = null,

	@SerializedName("Community")
	val community: String? = null,

	@SerializedName("Address")
	val address: String? = null
)
