/*
 * Immutable value holder pairing an Int image with title and text strings.
 */
package com.home.optima.homeestimate.model

data class CarouselItem(val image: Int, val title: String, val text: String)
