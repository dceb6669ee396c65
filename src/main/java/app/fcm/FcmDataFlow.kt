package app.fcm

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The push store's data mapped for the module: each stored [Preferences] goes through the first commit's
 * collector [ParsingFlowCollector] of the given mode (0 the current push list, 1 the current list as raw JSON,
 * 2 the list last sent to the server).
 */
class FcmDataFlow(private val upstream: Flow<Preferences>, private val mode: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ParsingFlowCollector(collector, mode))
    }
}
