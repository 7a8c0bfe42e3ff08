package com.home.optima.pojo.search

import k8.c_2

/**
 * Counts and price are kept as strings, so parse them before doing arithmetic. Only lat and lng
 * are Double, and either may be null, so check both before plotting a location.
 */
data class HomeListing(
    @c_2("AptUnit")
    val aptUnit: String? = null,

    @c_2("Bedroom")
    val bedroom: String? = null,

    @c_2("BedroomPlus")
    val bedroomPlus: String? = null,

    @c_2("Community")
    val community: String? = null,

    @c_2("GarageSpaces")
    val garageSpaces: String? = null,

    @c_2("HomeDate")
    val homeDate: String? = null,

    @c_2("HomeStatus")
    val homeStatus: String? = null,

    @c_2("Lat")
    val lat: Double? = null,

    @c_2("ListPrice")
    val listPrice: String? = null,

    @c_2("ListingDate")
    val listingDate: String? = null,

    @c_2("Lng")
    val lng: Double? = null,

    @c_2("MLS")
    val mLS: String? = null,

    @c_2("Name")
    val name: String? = null,

    @c_2("Type")
    val type: String? = null,

    @c_2("TypeOfHome")
    val typeOfHome: String? = null,

    @c_2("Washrooms")
    val washrooms: String? = null
)
