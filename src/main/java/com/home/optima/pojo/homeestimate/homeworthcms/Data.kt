/*
 * Content block of text and image references, read from JSON by Gson under the listed key names.
 */
package com.home.optima.pojo.homeestimate.homeworthcms

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys absent from the reply stay null and callers
 * must check each one.
 */
data class Data(
    @SerializedName("Heading") val heading: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Images") val images: List<String>? = null,
    @SerializedName("CopyWriteText") val copyWriteText: String? = null,
    @SerializedName("TermsConditionText") val termsConditionText: String? = null,
    @SerializedName("Disclaimer") val disclaimer: String? = null
)
