package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.prefs.PreferenceStore

/**
 * Adapts a block combining [MutablePreferences] to Continuation
 *
 * Saves a [setting] value by [key], along with the update time under the setting's name suffixed with `__udt`
 */
class SaveSettingBlock(
  private val key: Preferences.Key<Any?>,
  private val value: Any?,
  private val setting: PreferenceStore<*>
) {
  suspend operator fun invoke(editor: MutablePreferences) {
    editor[this.key] = this.value
    // The stamp key comes from the name: a setting named "sound" uses "sound__udt".
    val udtKey = longPreferencesKey(this.setting.name() + "__udt")
    // Wall-clock epoch milliseconds, so a clock change can move the stamp backwards.
    val udtValue = System.currentTimeMillis()
    editor[udtKey] = udtValue
  }
}
