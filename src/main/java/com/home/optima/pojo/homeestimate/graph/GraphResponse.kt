package com.home.optima.pojo.homeestimate.graph

import k8.c_2

/**
 * ResultFlag and Message have no defaults; data may be null, not just empty.
 */
data class GraphResponse (
    @c_2("ResultFlag") val resultFlag : Int,
    @c_2("Message") val message : String,
    @c_2("data") val data : List<GraphItem>? = null
)
