/*
 * Gson maps one search result entry by its capitalized JSON keys. The same type fills every result
 * group in Data, whether the entry is an active listing, a city, a community or a landmark.
 */
package com.home.optima.pojo.search

import com.google.gson.annotations.SerializedName

/**
 * Most values, including price, bedrooms, washrooms and dates, arrive as strings, so callers must
 * parse them. Only Lat and Lng are typed as Double, and every field may be null.
 */
data class HomeListing(
    @SerializedName("AptUnit")
    val aptUnit: String? = null,

    @SerializedName("Bedroom")
    val bedroom: String? = null,

    @SerializedName("BedroomPlus")
    val bedroomPlus: String? = null,

    @SerializedName("Community")
    val community: String? = null,

    @SerializedName("GarageSpaces")
    val garageSpaces: String? = null,

    @SerializedName("HomeDate")
    val homeDate: String? = null,

    @SerializedName("HomeStatus")
    val homeStatus: String? = null,

    @SerializedName("Lat")
    val lat: Double? = null,

    @SerializedName("ListPrice")
    val listPrice: String? = null,

    @SerializedName("ListingDate")
    val listingDate: String? = null,

    @SerializedName("Lng")
    val lng: Double? = null,

    @SerializedName("MLS")
    val mLS: String? = null,

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Type")
    val type: String? = null,

    @SerializedName("TypeOfHome")
    val typeOfHome: String? = null,

    @SerializedName("Washrooms")
    val washrooms: String? = null
)
