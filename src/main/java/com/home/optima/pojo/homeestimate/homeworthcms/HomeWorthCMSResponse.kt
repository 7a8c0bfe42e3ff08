/*
 * Gson wrapper holding a status flag, a message and one content block.
 */
package com.home.optima.pojo.homeestimate.homeworthcms

import com.google.gson.annotations.SerializedName

/**
 * The content block is null when the reply has no data key.
 */
data class HomeWorthCMSResponse(
    @SerializedName("ResultFlag") val resultFlag: Int = 0,
    @SerializedName("Message") val message: String = "",
    @SerializedName("data") val data: Data? = null
)
