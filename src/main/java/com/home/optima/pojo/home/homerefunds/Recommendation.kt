/*
 * Holds one recommendation entry that Gson parses, with each property bound to its capitalised
 * JSON key through SerializedName, so properties can be renamed freely but each quoted key must
 * match the payload.
 */
package com.home.optima.pojo.home.homerefunds

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives the class a no-arg constructor, so keys missing from
 * the JSON leave star at "0" and every other field null.
 */
data class Recommendation(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Heading")
    val heading: String? = null,
    @SerializedName("SubHeading")
    val subHeading: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Image")
    val image: String? = null,
    @SerializedName("ExtraInfo")
    val extraInfo: String? = null,
    @SerializedName("Star")
    val star: String = "0",
    @SerializedName("NameNew")
    val nameNew: String? = null,
    @SerializedName("SoldDate")
    val soldDate: String? = null
)
