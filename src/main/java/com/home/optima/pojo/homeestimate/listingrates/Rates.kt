package com.home.optima.pojo.homeestimate.listingrates

import k8.c_2

/**
 * Price, Rate and YouSave are Strings, so arithmetic on them needs parsing first.
 */
data class Rates(
    @c_2("Price"   ) var price   : String? = null,
    @c_2("Rate"    ) var rate    : String? = null,
    @c_2("YouSave" ) var youSave : String? = null
)
