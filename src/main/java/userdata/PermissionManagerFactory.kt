package userdata

import notifications.NotificationPermissionManager

/** Makes the main screen's lazy helpers; kind 20 is its notification-permission manager. */
class PermissionManagerFactory(private val kind: Int) : () -> NotificationPermissionManager {
    override fun invoke(): NotificationPermissionManager = NotificationPermissionManager()
}
