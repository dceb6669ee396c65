package datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** Writes [value] under [key] into [model]'s store ([commit]: the write is awaited; it always is here). */
class PutBooleanSuspend(
    private val model: DataStoreModel,
    private val key: Preferences.Key<Boolean>,
    private val value: Boolean,
    private val commit: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dataStore.edit { it[key] = value }
    }
}
