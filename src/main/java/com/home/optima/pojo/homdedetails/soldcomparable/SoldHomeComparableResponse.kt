/*
 * Wraps a list of sold comparables with a message and a result flag.
 */
package com.home.optima.pojo.homdedetails.soldcomparable

import com.google.gson.annotations.SerializedName

/**
 * The list and each of its entries may be null.
 */
data class SoldHomeComparableResponse(
    @SerializedName("data")
    val `data`: List<SoldComparableData?>? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("ResultFlag")
    val resultFlag: Int? = null
)
