package com.home.optima.pojo.homeestimate.soldhome

import k8.c_2

/**
 * All three fields may be null; check resultFlag and data before use.
 */
data class SoldHomeResponse(
    @c_2("ResultFlag")
    val resultFlag: Int? = null,

    @c_2("Message")
    val message: String? = null,

    @c_2("data")
    val data: List<SoldHomeData>? = null
)
