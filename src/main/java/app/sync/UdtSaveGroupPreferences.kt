package app.sync

import app.settings2.Settings2 as GroupPreferenceStore
import app.storage.SpInfo

// Saves the value and its update time, the latter under the key with "__udt" appended.
suspend fun saveGroupPreferences(store: GroupPreferenceStore, key: String, source: SpInfo<*>) {
    store.putValue(key, source.value)
    store.putLong(key + "__udt", source.updateTime)
}
