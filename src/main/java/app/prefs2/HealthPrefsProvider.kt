package app.prefs2

import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import appcontext.AppContextHolder
import java.io.File

// Providers for the "health_sp" preferences data store.
//
// Kinds:
//    0 -> the backing file of the data store
//    n -> the data store itself, migrating the "health_sp" shared preferences
//         and using PREFS_FLOW to produce its file
class HealthPrefsProvider(val kind: Int) : () -> Any {
    /**
     * The cast relies on PREFS_FLOW having kind 0, whose branch returns the store's File.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> AppContextHolder.getContext().preferencesDataStoreFile("health_sp")
        else -> PreferenceDataStoreFactory.create(
            migrations = listOf(SharedPreferencesMigration(AppContextHolder.getContext(), "health_sp")),
            produceFile = PREFS_FLOW as () -> File,
        )
    }

    /**
     * Every PREFS call builds a new data store, so callers must keep one instance per file.
     */
    companion object {
        @JvmField
        val PREFS = HealthPrefsProvider(1)

        @JvmField
        val PREFS_FLOW = HealthPrefsProvider(0)
    }
}
