/*
 * Reads one setting from the store's preference flow into resultRef, using the stored value or the
 * setting's default.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import app.prefs.PreferenceStore
import datastore.BaseDataStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Reads a preference value from storage through [first]
 */
class LoadSettingWorker {

  /**
   * The block always returns true, so first takes the first snapshot and resultRef is filled
   * before run returns.
   */
  suspend fun run(dataStore: BaseDataStore, resultRef: Ref.ObjectRef<Any?>, key: Preferences.Key<Any?>, setting: PreferenceStore<*>) = dataStore.dataStore.data.first(
    LoadSettingBlock(resultRef, key, setting)::invoke
  )
}
