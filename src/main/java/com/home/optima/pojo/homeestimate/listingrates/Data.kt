package com.home.optima.pojo.homeestimate.listingrates

import k8.c_2

/**
 * Fields are var, so instances can change after construction; ratesList may be null.
 */
data class Data(
    @c_2("HeadingListingRateDesc") var headingListingRateDesc  : String? = null,
    @c_2("RatesList"             ) var ratesList : List<Rates>? = null
)
