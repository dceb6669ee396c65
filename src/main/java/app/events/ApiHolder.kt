package app.events

import android.app.Activity

/** The screen that the splash start-up hands on as the app's current screen ([AppConfig.currentActivity]). */
object ApiHolder {
    var api: Activity?
        get() = AppConfig.currentActivity
        set(value) {
            AppConfig.currentActivity = value
        }
}
