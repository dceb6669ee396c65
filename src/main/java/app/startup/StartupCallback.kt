package app.startup

import android.util.Base64
import app.notify.NotificationConfig
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication

/**
 * The start-up callbacks BaseApplication hands to the notification rule module:
 * kind 0 configures [NotificationConfig] (ids and host of the notice server),
 * kind 1 encodes the JSON payload posted to that server, kind 2 decodes its answers.
 */
class StartupCallback(val application: BaseApplication, val kind: Int) : (Any?) -> String {

    override fun invoke(arg: Any?): String {
        when (kind) {
            0 -> {
                val config = arg as NotificationConfig
                config.app = application
                config.debug = false
                config.appId = application.packageName
                config.domain = System.getProperty(DOMAIN_SETTING) ?: DEFAULT_DOMAIN
                config.host = config.domain
                config.region = REGION
                // A scene's notice may show only while the user allows this app's notifications.
                config.sceneCheck = { _, _ -> androidx.core.app.NotificationManagerCompat.from(application).areNotificationsEnabled() }
                return ""
            }
            1 -> return Base64.encodeToString((arg as String).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            else -> {
                val text = arg as String
                if (text.isEmpty()) return ""
                return try {
                    String(Base64.decode(text, Base64.NO_WRAP), Charsets.UTF_8)
                } catch (e: IllegalArgumentException) {
                    text
                }
            }
        }
    }

    companion object {
        /** System property that points the notice server at another host (tests use this machine). */
        const val DOMAIN_SETTING = "app.notification.domain"
        const val DEFAULT_DOMAIN = "localhost"
        const val REGION = "global"
    }
}
