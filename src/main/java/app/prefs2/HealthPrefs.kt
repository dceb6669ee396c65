package app.prefs2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The one "health_sp" preferences data store of the app (built once by [HealthPrefsProvider.PREFS]). */
object HealthPrefs {
    private val store: DataStore<Preferences> by lazy {
        @Suppress("UNCHECKED_CAST")
        HealthPrefsProvider.PREFS.invoke() as DataStore<Preferences>
    }

    @JvmStatic
    fun get(): DataStore<Preferences> = store
}
