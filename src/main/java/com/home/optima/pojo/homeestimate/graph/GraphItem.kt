package com.home.optima.pojo.homeestimate.graph

import k8.c_2

/**
 * Every field defaults to null, so a point may lack price or date.
 */
data class GraphItem (
    @c_2("PriceStr") val priceStr : String? = null,
    @c_2("Price") val price : Float? = null,
    @c_2("DataDate") val dataDate : String? = null
)
