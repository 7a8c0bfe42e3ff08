package com.home.optima.pojo.homeestimate.soldhome

import k8.c_2

/**
 * Every property defaults to null, so callers must handle absent values; prices, counts, dates and
 * square footage stay strings, while only lat and lng are numbers.
 */
data class SoldHomeData(
    @c_2("Address")
    val address: String? = null,

    @c_2("SoldDate")
    val soldDate: String? = null,

    @c_2("SoldPrice")
    val soldPrice: String? = null,

    @c_2("ListPrice")
    val listPrice: String? = null,

    @c_2("MLS")
    val mLS: String? = null,

    @c_2("HomeStatus")
    val homeStatus: String? = null,

    @c_2("Bedrooms")
    val bedrooms: String? = null,

    @c_2("TypeOfHome")
    val typeOfHome: String? = null,

    @c_2("Washrooms")
    val washrooms: String? = null,

    @c_2("DaysOnMarket")
    val daysOnMarket: String? = null,

    @c_2("Image")
    val image: String? = null,

    @c_2("Lat")
    val lat: Double? = null,

    @c_2("Lng")
    val lng: Double? = null,

    @c_2("ApproxSquareFootage")
    val approxSquareFootage: String? = null
)
