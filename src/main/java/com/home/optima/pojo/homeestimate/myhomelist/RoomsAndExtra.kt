/*
 * Describes one room or extra as four nullable text fields that Gson sets from JSON and that
 * callers may reassign, since each is a var.
 */
package com.home.optima.pojo.homeestimate.myhomelist

import com.google.gson.annotations.SerializedName

data class RoomsAndExtra(
    @SerializedName("Details")
    var details: String? = null,
    @SerializedName("Dimensions")
    var dimensions: String? = null,
    @SerializedName("Level")
    var level: String? = null,
    @SerializedName("Type")
    var type: String? = null
)
