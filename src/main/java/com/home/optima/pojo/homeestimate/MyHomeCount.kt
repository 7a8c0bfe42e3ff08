/*
 * Count reply parsed by Gson, where data stays 0 when its key is absent, while resultFlag and
 * message stay null.
 */
package com.home.optima.pojo.homeestimate

import com.google.gson.annotations.SerializedName

data class MyHomeCount(

	@SerializedName("ResultFlag")
	val resultFlag: Int? = null,

	@SerializedName("Message")
	val message: String? = null,

	@SerializedName("data")
	val data: Int = 0
)
