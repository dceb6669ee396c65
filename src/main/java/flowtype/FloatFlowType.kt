package flowtype

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey

/** The float kind of a stored flow: makes the DataStore key of a float value. */
class FloatFlowType private constructor() {
    fun key(name: String): Preferences.Key<Float> = floatPreferencesKey(name)

    companion object {
        @JvmField
        val instance = FloatFlowType()
    }
}
