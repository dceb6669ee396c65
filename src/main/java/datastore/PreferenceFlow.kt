package datastore

import androidx.datastore.core.DataStore
import app.config.ConfigHelper
import app.converter.ComponentFactory
import app.flow.WrappedFlow
import app.prefs.SetAndStampCoroutine
import app.storage2.PrefEditor
import app.storage2.PrefKey
import com.facebook.applinks.b_2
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
        val helper = converterWrapper.helper as ConfigHelper
        val update = SetAndStampCoroutine(helper, converterWrapper, value)
        b_2.t(converterWrapper.dataStore as DataStore<PrefEditor>, update)
    }
}
