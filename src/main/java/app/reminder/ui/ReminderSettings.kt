package app.reminder.ui

import datastore.BaseDataStore
import kotlin.reflect.KProperty

/**
 * Whether the reminder screens still ask for the notification permission (cleared once the user answered). Kept in
 * compiled form as its callers use it: [flagDelegate] set on [instance] with [properties] 0.
 */
object ReminderSettings : BaseDataStore() {
    override val fileName: String
        get() = "reminder_permission"

    @JvmField
    val flagDelegate = booleanKey("ask_notification_permission", true)

    var askNotificationPermission: Boolean by flagDelegate

    @JvmStatic
    val instance: ReminderSettings
        get() = this

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(ReminderSettings::askNotificationPermission)
}
