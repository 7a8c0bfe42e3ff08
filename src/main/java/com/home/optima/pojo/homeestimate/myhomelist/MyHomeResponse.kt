/*
 * Wraps the home list with a result flag and message; every field has a default, so absent keys
 * stay null.
 */
package com.home.optima.pojo.homeestimate.myhomelist

import com.google.gson.annotations.SerializedName

data class MyHomeResponse(
    @SerializedName("ResultFlag")
    val resultFlag: Int? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("data")
    val data: MyHomeListData? = null
)
