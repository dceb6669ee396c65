/*
 * Describes one Boolean setting; the same string serves as its name and its stored key.
 */
package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.prefs.PreferenceStore

/**
 * [PreferenceStore] for a [Boolean] value, given a [key]
 */
class BooleanSetting(
  private val key: String,
  private val defaultValue: Boolean,
  private val enabled: Boolean,
): PreferenceStore<Boolean>() {
  override fun name() = this.key
  /**
   * A typed key, so the stored value reads back as Boolean.
   */
  override fun prefKey() = booleanPreferencesKey(this.key)
  override fun isEnabled() = this.enabled
  override fun defaultValue() = this.defaultValue
}
