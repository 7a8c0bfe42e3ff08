/*
 * Holds one home record from a JSON response, with its result flag and message, mapped by Gson.
 */
package com.home.optima.pojo.homeestimate.myhomelist

import com.google.gson.annotations.SerializedName

data class MyHomeDetailsResponse(
    @SerializedName("ResultFlag")
    val resultFlag: Int? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("data")
    val data: MyHome
)
