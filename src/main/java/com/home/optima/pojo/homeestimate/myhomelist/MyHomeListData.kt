/*
 * Gson fills this from a list response's "data" object: homes plus display texts and a seller
 * rebate flag.
 */
package com.home.optima.pojo.homeestimate.myhomelist

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so a missing
 * SellerRebate stays false.
 */
data class MyHomeListData(
    @SerializedName("LstData")
    val lstData: List<MyHome>? = null,
    @SerializedName("CopyWriteText")
    val copyWriteText: String? = null,
    @SerializedName("TermsConditionText")
    val termsConditionText: String? = null,
    @SerializedName("Disclaimer")
    val disclaimer: String? = null,
    @SerializedName("SellerRebate")
    val sellerRebate: Boolean = false
)
