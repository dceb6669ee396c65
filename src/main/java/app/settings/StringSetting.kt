/*
 * Describes one String setting; name and stored key both come from the one key string.
 */
package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.PreferenceStore

/**
 * [PreferenceStore] for a [String] value, given a [key]
 */
class StringSetting(
  private val key: String,
  private val defaultValue: String,
  private val enabled: Boolean
): PreferenceStore<String>() {
  override fun name() = this.key
  /**
   * A String-typed key, so the value reads back as String.
   */
  override fun prefKey() = stringPreferencesKey(this.key)
  override fun isEnabled() = this.enabled
  override fun defaultValue() = this.defaultValue
}
