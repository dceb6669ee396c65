/*
 * Reminder alarm preferences exposed as delegated properties over PreferenceBase, where each
 * property is bound to a key and a default, so reads and writes go to the backing store.
 */
package app.reminder

import datastore.PreferenceBase
import datastore.booleanKey
import datastore.longKey

object AlarmSettings : PreferenceBase() {
    override val prefix get() = com.bumptech.glide.c_2.o("", "")

    /**
     * Defaults to true, so alarms count as enabled until false is written.
     */
    var isEnabled: Boolean by booleanKey(com.bumptech.glide.c_2.o("", ""), true)
    var interval: Long by longKey(com.bumptech.glide.c_2.o("", ""), 0)
    var duration: Long by longKey(com.bumptech.glide.c_2.o("", ""), 0)

    /** Whether the notification permission has been asked for once already. */
    var permissionAsked: Boolean by booleanKey(com.bumptech.glide.c_2.o("", ""), false)
    val enabledPref: Boolean get() = permissionAsked

    fun isPermissionAsked(): Boolean = permissionAsked
}
