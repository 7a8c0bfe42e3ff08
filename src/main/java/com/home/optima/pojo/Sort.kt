/*
 * Sort option with label, value, icon, type and a selection flag that defaults to off.
 */
package com.home.optima.pojo

data class Sort(
    var sortItem: String,
    var sortValue: String,
    var icon: Int,
    var mSortByType: String,
    var isSelected: Boolean = false)
