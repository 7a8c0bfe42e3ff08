/*
 * Wraps a list of sold-home records with a numeric result flag and a message, all nullable.
 */
package com.home.optima.pojo.homeestimate.soldhome

import com.google.gson.annotations.SerializedName

data class SoldHomeResponse(
    @SerializedName("ResultFlag")
    val resultFlag: Int? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("data")
    val data: List<SoldHomeData>? = null
)
