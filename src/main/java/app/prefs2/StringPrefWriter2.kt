package app.prefs2

import androidx.datastore.preferences.core.edit

/**
 * Suspending form of PrefStore.saveString, with no runBlocking.
 */
suspend fun stringPrefWriter2(k: String, v: String, write: Boolean) {
    PrefStore.getStore().edit { StringPrefWriter(it, v, k, write) }
}
