package app.util

import android.util.Log

/**
 * The app's debug log, called from Java as AppLogger.Companion.log(tag, message).
 */
class AppLogger {
    companion object {
        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
