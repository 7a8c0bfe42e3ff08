package com.home.optima.pojo.search

import k8.c_2

/**
 * Every category defaults to null, so a missing category is null rather than empty. City,
 * Community and Landmarks also reuse HomeListing.
 */
data class Data(
    @c_2("ActiveListing")
    val activeListing: List<HomeListing>? = null,
    @c_2("AddressBook")
    val addressBook: List<HomeListing>? = null,
    @c_2("ArchiedListing")
    val archiedListing: List<HomeListing>? = null,
    @c_2("City")
    val city: List<HomeListing>? = null,
    @c_2("Community")
    val community: List<HomeListing>? = null,
    @c_2("Landmarks")
    val landmarks: List<HomeListing>? = null,
)
