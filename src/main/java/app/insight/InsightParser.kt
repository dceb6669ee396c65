package app.insight

import datastore.PreferenceFlow
import datastore.PrefsBase
import kotlinx.coroutines.flow.first
import prefs.stringPref

/**
 * The read state of the insight articles: the ids of the articles opened so far, kept as one comma-separated
 * preference ([preference], observed by the insights list so its read marks follow).
 */
object InsightParser : PrefsBase() {

    val preference: PreferenceFlow<String> by stringPref("", "")

    /** The ids of the articles read so far, oldest first. */
    suspend fun getViewedIds(): List<Long> = parse(preference.first())

    /** Adds [id] to the articles read (once). */
    suspend fun markViewed(id: Long) {
        val ids = getViewedIds()
        if (id !in ids) preference.write((ids + id).joinToString(","))
    }

    /** The stored read state as a flow (FetchFlowCoroutine reads its first value). */
    fun asFlow(): PreferenceFlow<String> = preference

    /** The stored read state as it is kept (the sync's copy of it). */
    suspend fun fetchData(): String = preference.first()

    /** The read state as the backup merges it (AppSyncWorker's insightManager). */
    suspend fun fetchMsgs(): String = fetchData()

    suspend fun fetchNotReadMsg(): List<Long> = getViewedIds()

    /** Keeps [insights] (the merged read state) in place of the stored one. */
    suspend fun clearCache(insights: String) = preference.write(insights)

    /** The article ids of a stored read state. */
    @JvmStatic
    fun parse(text: String): List<Long> = text.split(",").mapNotNull { it.trim().toLongOrNull() }
}
