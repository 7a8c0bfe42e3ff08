package com.home.optima.pojo.homeestimate.homeworthcms

import k8.c_2

/**
 * Unlike GraphResponse, every field has a default, so no-argument construction works.
 */
data class HomeWorthCMSResponse(
    @c_2("ResultFlag") val resultFlag: Int = 0,
    @c_2("Message") val message: String = "",
    @c_2("data") val data: Data? = null
)
