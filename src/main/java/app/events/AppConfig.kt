package app.events

import android.app.Activity

/** Marks a screen that holds the app's shared reference to the screen on show ([currentActivity]). */
interface AppConfig {
    companion object {
        var currentActivity: Activity? = null
    }
}
