package datastore

import app.converter.ComponentFactory
import app.flow.WrappedFlow
import app.storage2.PrefKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow allowing to obtain updates via [data] field and to write new data via [write] method.
 * @param converterWrapper System that will convert persisted data into specified type.
 * @param id Key holding data.
 */
class PreferenceFlow<T>(
    val data: WrappedFlow<T>,
    val converterWrapper: ComponentFactory<T>,
    id: PrefKey,
) : Flow<T> {

    val defaultValue = converterWrapper.defaultValue

    override suspend fun collect(collector: FlowCollector<T>) = data.collect(collector)

    /**
     * Saves provided data into DataStore instance.
     * @param value Data to save.
     */
    suspend fun write(value: T) {
        converterWrapper.write(value)
    }
}
