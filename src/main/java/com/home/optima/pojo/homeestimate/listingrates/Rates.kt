/*
 * One rate row, with price, rate and saving all kept as strings.
 */
package com.home.optima.pojo.homeestimate.listingrates

import com.google.gson.annotations.SerializedName

/**
 * The values stay text, so any arithmetic must parse them first and handle null.
 */
data class Rates(
    @SerializedName("Price"   ) var price   : String? = null,
    @SerializedName("Rate"    ) var rate    : String? = null,
    @SerializedName("YouSave" ) var youSave : String? = null
)
