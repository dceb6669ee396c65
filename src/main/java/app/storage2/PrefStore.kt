package app.storage2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Runs one write block (a suspend (MutablePreferences) -> Unit, Kotlin or a compiled Java lambda) as a DataStore edit: the role com.facebook.applinks.b_2.t plays. */
object PrefStore {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun t(store: DataStore<Preferences>, block: Any) {
        store.edit(block as suspend (MutablePreferences) -> Unit)
    }
}
