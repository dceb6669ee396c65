/*
 * Describes one Int setting; its single key string gives both its name and its stored key.
 */
package app.settings

import androidx.datastore.preferences.core.intPreferencesKey
import app.prefs.PreferenceStore

/**
 * [PreferenceStore] for an [Int] value, given a [key]
 */
class IntSetting(
  private val key: String,
  private val defaultValue: Int,
  private val enabled: Boolean
) : PreferenceStore<Int>() {
  override fun name() = this.key
  /**
   * An Int-typed key, so a value stored under another type is not read back.
   */
  override fun prefKey() = intPreferencesKey(this.key)
  override fun isEnabled() = this.enabled
  override fun defaultValue() = this.defaultValue
}
