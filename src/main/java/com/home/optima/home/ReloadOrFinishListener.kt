package com.home.optima.home

import listener.ActionListener

/**
 * Confirming reloads the homes, and cancelling finishes the activity.
 */
class ReloadOrFinishListener internal constructor(private val activity: HomesOnMapActivity) :
    ActionListener {
    override fun onConfirm() = activity.reloadHomes()

    override fun onCancel() = activity.finish()

}
