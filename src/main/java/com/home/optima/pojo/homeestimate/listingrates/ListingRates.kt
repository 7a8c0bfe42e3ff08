/*
 * Top-level Gson model of a listing rates reply, carrying a flag and a message like the other
 * wrappers.
 */
package com.home.optima.pojo.homeestimate.listingrates

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other wrappers, its flag is a nullable Int, so check for null before comparing it.
 */
data class ListingRates(
    @SerializedName("data"       ) var data       : Data?   = null,
    @SerializedName("Message"    ) var message    : String? = null,
    @SerializedName("ResultFlag" ) var resultFlag : Int?    = null
)
