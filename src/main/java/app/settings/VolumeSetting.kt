/*
 * Volume setting with a fixed name and key rather than a constructor parameter.
 */
package app.settings

import androidx.datastore.preferences.core.floatPreferencesKey

/**
 * Special [DataStoreSetting] implementation for the volume level
 */
class VolumeSetting(
  private val enabled: Boolean
): DataStoreSetting<Float>() {
  override fun name() = "volume"
  override fun prefKey() = floatPreferencesKey("volume")
  override fun isEnabled() = this.enabled
  /**
   * Float default, matching the Float key above.
   */
  override fun defaultValue() = 0.15f
}
