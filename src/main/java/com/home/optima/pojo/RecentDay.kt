/*
 * Immutable pairing of a title with its recentDays text.
 */
package com.home.optima.pojo

data class RecentDay(val title: String, val recentDays: String)
