package wrappers

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

/** A DataStore handed on as its [data] flow and [updateData] (LambdaDispatcher kind 5 wraps one). */
class StoreWrapper(private val store: DataStore<*>) {
    val data: Flow<Any?> get() = store.data

    @Suppress("UNCHECKED_CAST")
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? =
        (store as DataStore<Any?>).updateData { transform(it) }
}
