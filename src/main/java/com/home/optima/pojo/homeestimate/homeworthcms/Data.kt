package com.home.optima.pojo.homeestimate.homeworthcms

import k8.c_2

/**
 * Every field, including the Images list, defaults to null, so each needs a null check.
 */
data class Data(
    @c_2("Heading") val heading: String? = null,
    @c_2("Description") val description: String? = null,
    @c_2("Images") val images: List<String>? = null,
    @c_2("CopyWriteText") val copyWriteText: String? = null,
    @c_2("TermsConditionText") val termsConditionText: String? = null,
    @c_2("Disclaimer") val disclaimer: String? = null
)
