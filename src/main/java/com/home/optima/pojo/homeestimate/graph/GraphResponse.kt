/*
 * Gson wrapper for a price graph reply, holding a status flag, a message and the graph points.
 */
package com.home.optima.pojo.homeestimate.graph

import com.google.gson.annotations.SerializedName

/**
 * A reply without a data key leaves the point list null.
 */
data class GraphResponse (
    @SerializedName("ResultFlag") val resultFlag : Int,
    @SerializedName("Message") val message : String,
    @SerializedName("data") val data : List<GraphItem>? = null
)
