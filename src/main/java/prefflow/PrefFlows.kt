package prefflow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import datastore.DataStoreModel
import flowtype.FloatFlowType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.properties.ReadOnlyProperty

// Observable values of a DataStoreModel: the stored value (the default until one is stored) and
// every change of it. An empty key falls back to the property's name.

private fun <T> storedFlow(key: String, defaultValue: T, make: (String) -> Preferences.Key<T>): ReadOnlyProperty<DataStoreModel, Flow<T>> =
    ReadOnlyProperty { thisRef, property ->
        val prefKey = make(key.ifEmpty { property.name })
        thisRef.dataStore.data.map { it[prefKey] ?: defaultValue }.distinctUntilChanged()
    }

fun booleanFlow(key: String, defaultValue: Boolean): ReadOnlyProperty<DataStoreModel, Flow<Boolean>> =
    storedFlow(key, defaultValue, ::booleanPreferencesKey)

fun floatFlow(key: String, defaultValue: Float, type: FloatFlowType): ReadOnlyProperty<DataStoreModel, Flow<Float>> =
    storedFlow(key, defaultValue, type::key)
