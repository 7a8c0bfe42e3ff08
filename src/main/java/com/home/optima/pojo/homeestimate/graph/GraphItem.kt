/*
 * One point of a price graph, mapped from JSON by Gson.
 */
package com.home.optima.pojo.homeestimate.graph

import com.google.gson.annotations.SerializedName

/**
 * The price arrives both as display text and as a number.
 */
data class GraphItem (
    @SerializedName("PriceStr") val priceStr : String? = null,
    @SerializedName("Price") val price : Float? = null,
    @SerializedName("DataDate") val dataDate : String? = null
)
