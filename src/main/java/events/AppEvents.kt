package events

import android.util.Log

/** The sign-in and billing helpers' event log; a sign-in's listener is told of its failure here. */
open class AppEvents {
    /** A sign-in failed with [error]. */
    open fun onFailure(error: Exception) {
        log("login failed: " + error.message)
    }

    companion object {
        private const val TAG = "AppEvents"
        private val instance = AppEvents()

        @JvmStatic
        fun getInstance(): AppEvents = instance

        @JvmStatic
        fun log(message: String) {
            Log.d(TAG, message)
        }
    }
}
