package app.action

import android.app.Activity
import notifications.NotificationPermissionManager

/**
 * The notification guide's "turn on" answer from the main screen's permission check (app.ui4.MainPermissionCheck,
 * [kind] 17): asks for the notification permission through the screen's permission manager, unless the screen is
 * finishing.
 */
class ActionWrapper(
    @JvmField val kind: Int,
    private val activity: Activity,
    private val manager: NotificationPermissionManager,
) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) manager.request { }
    }
}
