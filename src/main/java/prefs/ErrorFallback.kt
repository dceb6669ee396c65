package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The error handler of a preferences store's data flow (its catch step): a store that can't be read gives empty
 * preferences, so every key reads its default; any other error goes on to the collector.
 */
class ErrorFallback(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, error: Throwable) {
        if (error !is IOException) throw error
        collector.emit(emptyPreferences())
    }
}
