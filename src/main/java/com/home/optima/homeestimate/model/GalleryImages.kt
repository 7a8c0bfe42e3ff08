/*
 * Immutable pair of Int image values, before and after, compared by value.
 */
package com.home.optima.homeestimate.model

data class GalleryImages(
    val beforeImage: Int,
    val afterImage: Int
)
