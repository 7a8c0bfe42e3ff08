package com.home.optima.home

import app.callback.ActionListener

/**
 * Retry reloads homes with the same flag, and exit closes the activity.
 */
class HomeActivityListener(
    private val activity: HomeActivity,
    private val flag: Boolean
) : ActionListener {
    override fun onRetry() {
        activity.loadHomesFrom(flag)
    }

    override fun onExit() {
        activity.finish()
    }
}
