/*
 * Carries one sold comparable home read from JSON by Gson, with each property bound to the key in
 * its SerializedName annotation rather than to its Kotlin name.
 */
package com.home.optima.pojo.homdedetails.soldcomparable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves null; since all parameters have
 * defaults, Kotlin also makes a no-arg constructor, so washroomsDiffrence starts at 0 unless the
 * JSON sets it. Counts, prices and lot sizes arrive as strings, while the difference fields are
 * numbers.
 */
data class SoldComparableData(
    @SerializedName("Address")
    val address: String? = null,
    @SerializedName("Bedrooms")
    val bedrooms: String? = null,
    @SerializedName("BedroomsDiffrence")
    val bedroomsDiffrence: Int? = null,
    @SerializedName("DistanceSubject")
    val distanceSubject: Float? = null,
    @SerializedName("GarageSpaces")
    val garageSpaces: String? = null,
    @SerializedName("GarageSpacesDiffrence")
    val garageSpacesDiffrence: Float? = null,
    @SerializedName("HomeStatus")
    val homeStatus: String? = null,
    @SerializedName("Image")
    val image: String? = null,
    @SerializedName("ListPrice")
    val listPrice: String? = null,
    @SerializedName("LotSizeDepth")
    val lotSizeDepth: String? = null,
    @SerializedName("LotSizeDepthDiffrence")
    val lotSizeDepthDiffrence: Float? = null,
    @SerializedName("LotSizeFront")
    val lotSizeFront: String? = null,
    @SerializedName("LotSizeFrontDiffrence")
    val lotSizeFrontDiffrence: Float? = null,
    @SerializedName("MLS")
    val mLS: String? = null,
    @SerializedName("MarketAdj")
    val marketAdj: String? = null,
    @SerializedName("MarketAdjUpArrow")
    val marketAdjUpArrow: Boolean? = null,
    @SerializedName("SoldDate")
    val soldDate: String? = null,
    @SerializedName("SoldPrice")
    val soldPrice: String? = null,
    @SerializedName("Washrooms")
    val washrooms: String? = null,
    @SerializedName("WashroomsDiffrence")
    val washroomsDiffrence: Int? = 0
)
