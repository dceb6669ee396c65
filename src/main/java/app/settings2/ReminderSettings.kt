/*
 * Reminder flags stored in a BaseDataStore file; enabled defaults to false and interval defaults
 * to 0.
 */
package app.settings2

import datastore.BaseDataStore

object ReminderSettings : BaseDataStore() {
    override val fileName get() = com.bumptech.glide.c_2.o("", "")

    var isEnabled: Boolean by booleanKey(com.bumptech.glide.c_2.o("", ""), default = false)
    var interval: Int by intKey(com.bumptech.glide.c_2.o("", ""), default = 0)
}
