/*
 * Gson models for a listing-search JSON response, which groups its results into several named
 * lists of one shared item type.
 */
package com.home.optima.pojo.search

import com.google.gson.annotations.SerializedName

/**
 * All six groups share the HomeListing shape and are nullable, so a missing key yields null rather
 * than an empty list.
 */
data class Data(
    @SerializedName("ActiveListing")
    val activeListing: List<HomeListing>? = null,
    @SerializedName("AddressBook")
    val addressBook: List<HomeListing>? = null,
    @SerializedName("ArchiedListing")
    val archiedListing: List<HomeListing>? = null,
    @SerializedName("City")
    val city: List<HomeListing>? = null,
    @SerializedName("Community")
    val community: List<HomeListing>? = null,
    @SerializedName("Landmarks")
    val landmarks: List<HomeListing>? = null,
)
