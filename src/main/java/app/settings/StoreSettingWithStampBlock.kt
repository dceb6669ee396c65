package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceStore

/**
 * Saves a preference value into storage through [edit], discarding the updated preferences
 */
class StoreSettingWithStampBlock(
  private val dataStore: DataStore<Preferences>,
  private val key: Preferences.Key<Any?>,
  private val value: Any?,
  private val setting: PreferenceStore<*>
) {
  /**
   * Same write as StoreSettingBlock, but returns Unit; value and stamp still commit in one atomic
   * edit.
   */
  suspend fun run() {
    dataStore.edit(
      SaveSettingWithStampBlock(this.key, this.value, this.setting)::invoke
    )
  }
}
