/*
 * Describes one Long setting; its key string is both the name and the stored Long key.
 */
package app.settings

import androidx.datastore.preferences.core.longPreferencesKey
import app.prefs.PreferenceStore

/**
 * [PreferenceStore] for a [Long] value, given a [key]
 */
class LongSetting(
  private val key: String,
  private val defaultValue: Long,
  private val enabled: Boolean
) : PreferenceStore<Long>() {
  override fun name() = this.key
  /**
   * A Long-typed key, separate from any key of another type with the same name.
   */
  override fun prefKey() = longPreferencesKey(this.key)
  override fun isEnabled() = this.enabled
  override fun defaultValue() = this.defaultValue
}
