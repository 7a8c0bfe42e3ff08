/*
 * Lets an action dialog reload the homes on try-again or finish the activity on close.
 */
package com.home.optima.home

import callback.ActionListener

class ReloadOrFinishListener internal constructor(private val activity: HomesOnMapActivity) :
    ActionListener {
    override fun onTryAgain() = activity.reloadHomes()

    override fun onClose() = activity.finish()

}
