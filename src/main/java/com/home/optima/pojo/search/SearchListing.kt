/*
 * Top-level search response, holding a result flag, a message and the grouped results under the
 * data key.
 */
package com.home.optima.pojo.search

import com.google.gson.annotations.SerializedName

data class SearchListing(
    @SerializedName("data")
    val `data`: Data? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("ResultFlag")
    val resultFlag: Int? = null
)
