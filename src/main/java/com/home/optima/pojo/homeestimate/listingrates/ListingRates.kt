package com.home.optima.pojo.homeestimate.listingrates

import k8.c_2

/**
 * ResultFlag is a nullable Int here, so flag checks must handle null.
 */
data class ListingRates(
    @c_2("data"       ) var data       : Data?   = null,
    @c_2("Message"    ) var message    : String? = null,
    @c_2("ResultFlag" ) var resultFlag : Int?    = null
)
