package flows

import androidx.datastore.preferences.core.Preferences
import app.notify.FileTextUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The notice version store read as the rule loader needs it: mode 4 = the installed data version (0 when unset). */
internal class DataFlowMapper(private val upstream: Flow<Preferences>, private val mode: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { prefs ->
            when (mode) {
                4 -> collector.emit(prefs[FileTextUtils.versionKey] ?: 0)
                else -> throw IllegalArgumentException("mode $mode")
            }
        }
    }
}
