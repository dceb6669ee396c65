package app.storage2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The preferences being edited inside a DataStore edit (what the rule module's write blocks receive). */
class PrefEditor(val prefs: MutablePreferences) {
    fun <T> put(key: Preferences.Key<T>, value: T) {
        prefs[key] = value
    }
}
