/*
 * Holds one sold-home record as Gson reads it from JSON keys such as "SoldPrice" and "Lat"; every
 * field is nullable and defaults to null, so a key absent from the JSON leaves that field null.
 */
package com.home.optima.pojo.homeestimate.soldhome

import com.google.gson.annotations.SerializedName

/**
 * Prices, room counts, the sale date, days on market and square footage arrive as strings, so
 * callers must parse them; only Lat and Lng are typed as Double.
 */
data class SoldHomeData(
    @SerializedName("Address")
    val address: String? = null,

    @SerializedName("SoldDate")
    val soldDate: String? = null,

    @SerializedName("SoldPrice")
    val soldPrice: String? = null,

    @SerializedName("ListPrice")
    val listPrice: String? = null,

    @SerializedName("MLS")
    val mLS: String? = null,

    @SerializedName("HomeStatus")
    val homeStatus: String? = null,

    @SerializedName("Bedrooms")
    val bedrooms: String? = null,

    @SerializedName("TypeOfHome")
    val typeOfHome: String? = null,

    @SerializedName("Washrooms")
    val washrooms: String? = null,

    @SerializedName("DaysOnMarket")
    val daysOnMarket: String? = null,

    @SerializedName("Image")
    val image: String? = null,

    @SerializedName("Lat")
    val lat: Double? = null,

    @SerializedName("Lng")
    val lng: Double? = null,

    @SerializedName("ApproxSquareFootage")
    val approxSquareFootage: String? = null
)
