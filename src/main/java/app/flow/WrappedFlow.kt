package app.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** A flow that hands on what [source] emits. */
class WrappedFlow<T>(val source: Flow<T>) : Flow<T> by source {

    /** [source] with its errors handed to [onError] (which may emit a value in their place). */
    constructor(source: Flow<T>, onError: suspend FlowCollector<T>.(Throwable) -> Unit) : this(source.catch(onError))

    /** Kind 6: of each Preferences that [source] emits, the value stored under the key named [key] (null if none). */
    @Suppress("UNCHECKED_CAST")
    constructor(source: Flow<Preferences>, key: String, kind: Int) : this(
        source.map { prefs -> prefs.asMap().entries.firstOrNull { it.key.name == key }?.value } as Flow<T>
    )
}
