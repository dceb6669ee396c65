package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceStore

/**
 * Saves a preference value into storage through [edit], returning the updated preferences
 */
class StoreSettingBlock(
  private val dataStore: DataStore<Preferences>,
  private val key: Preferences.Key<Any?>,
  private val value: Any?,
  private val setting: PreferenceStore<*>
) {
  /**
   * edit applies the block atomically and returns the snapshot after the change, with value and
   * stamp together.
   */
  suspend fun run() = dataStore.edit(
    SaveSettingBlock(this.key, this.value, this.setting)::invoke
  )
}
