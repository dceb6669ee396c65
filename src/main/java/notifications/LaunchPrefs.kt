package notifications

import datastore.PreferenceBase
import datastore.longKey

/** When the app was first opened and when the notification permission was last asked for. */
object LaunchPrefs : PreferenceBase() {
    override val prefix: String
        get() = "launch_prefs"

    var firstOpenTime by longKey("first_open_time", 0L)
    var lastNotificationPromptTime by longKey("last_notification_prompt_time", 0L)
}
