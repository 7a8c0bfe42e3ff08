package com.home.optima.pojo.search

import k8.c_2

/**
 * All fields default to null, so a missing resultFlag reads as null, not zero.
 */
data class SearchListing(
    @c_2("data")
    val `data`: Data? = null,

    @c_2("Message")
    val message: String? = null,

    @c_2("ResultFlag")
    val resultFlag: Int? = null
)
