/*
 * Holds app preferences as delegated properties on a SettingsStore singleton. Each property reads
 * and writes one key in the store file named by getFileName, and returns its default until a value
 * is written.
 */
package app.reminder2

import com.bumptech.glide.c_2
import datastore.SettingsStore
import datastore.intKey
import datastore.longKey
import datastore.stringKey

object AppSettings : SettingsStore() {
    /**
     * Returns the object itself, so callers using instance and callers using AppSettings share the
     * same state.
     */
    val instance: AppSettings get() = this
    override fun getFileName(): String = c_2.o("", "")

    var textPref by stringKey(key = c_2.o("", ""), default = "")
    var lastSyncTime by longKey(key = c_2.o("", ""), default = -1L)

    var selectedIndex by intKey(key = c_2.o("", ""), default = -1)
    var totalDuration by longKey(key = c_2.o("", ""), default = 0L)
    var label by stringKey(key = c_2.o("", ""), default = "")
    var lastNotificationKey by stringKey(key = "", default = "")
    var lastNotificationDay by stringKey(key = "", default = "")
}
