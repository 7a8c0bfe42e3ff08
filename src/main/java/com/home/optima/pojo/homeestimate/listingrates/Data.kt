/*
 * Payload of a listing rates reply, made of a heading text and a list of rates.
 */
package com.home.optima.pojo.homeestimate.listingrates

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable vars, so they can be reassigned after parsing.
 */
data class Data(
    @SerializedName("HeadingListingRateDesc") var headingListingRateDesc  : String? = null,
    @SerializedName("RatesList"             ) var ratesList : List<Rates>? = null
)
