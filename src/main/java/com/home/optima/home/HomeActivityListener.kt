/*
 * Try-again reloads homes with the constructor's flag; close finishes the activity.
 */
package com.home.optima.home

import callback.ActionListener

class HomeActivityListener(
    private val activity: HomeActivity,
    private val flag: Boolean
) : ActionListener {
    override fun onTryAgain() {
        activity.getHomes(flag)
    }

    override fun onClose() {
        activity.finish()
    }
}
