/*
 * Suspends while BoolPrefWriter stores v under k in PrefStore's DataStore.
 */
package app.prefs2

import androidx.datastore.preferences.core.edit

suspend fun boolPrefWriter2(k: String, v: Boolean) {
    PrefStore.getStore().edit { BoolPrefWriter(it, v, k) }
}
