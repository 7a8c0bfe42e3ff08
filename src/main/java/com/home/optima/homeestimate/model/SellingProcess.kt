/*
 * Immutable record of a title, description and Int icon, compared by value.
 */
package com.home.optima.homeestimate.model

data class SellingProcess(
    val title: String,
    val description: String,
    val icon: Int
)
