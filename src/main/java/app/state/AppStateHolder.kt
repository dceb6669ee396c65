package app.state

import android.app.Activity
import android.widget.Toast

/**
 * A message left for the next screen the user sees (e.g. "Pro unlocked" after a purchase): the screens
 * that close a flow call [onResumed] from onResume, which shows it once as a toast and forgets it.
 * [PendingMessage.screen] "*" lets any screen show it; otherwise only the activity of that simple class name.
 */
object AppStateHolder {
    @JvmStatic
    @Volatile
    var pendingMessage: PendingMessage? = null

    @JvmStatic
    fun onResumed(activity: Activity) {
        val message = pendingMessage ?: return
        if (message.screen != "*" && message.screen != activity.javaClass.simpleName) return
        pendingMessage = null
        Toast.makeText(activity, message.text, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun trackResume(activity: Activity) = onResumed(activity)

    @JvmStatic
    fun onActivityResumed(activity: Activity) = onResumed(activity)
}

/** A message for the next screen named [screen] ("*" for any) to show. */
data class PendingMessage(val screen: String, val text: String)
