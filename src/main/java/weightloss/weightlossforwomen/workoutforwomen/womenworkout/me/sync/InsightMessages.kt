package weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.sync

import android.content.Context
import app.insight.InsightParser
import appcontext.AppContextHolder

/** The insight messages the user has not read yet (their ids), kept in the "insight_msg" preferences; the backup merges them. */
object InsightMessages {
    private fun prefs() = AppContextHolder.getContext().getSharedPreferences("insight_msg", Context.MODE_PRIVATE)

    suspend fun fetchMsgs(): String = prefs().getString("msgs", "") ?: ""

    suspend fun fetchNotReadMsg(): List<String> = InsightParser.parse(fetchMsgs())

    /** Keeps [insights] (the merged messages) in place of the ones stored. */
    suspend fun clearCache(insights: String) {
        prefs().edit().putString("msgs", insights).apply()
    }
}

/** The insight messages AppSyncWorker merges. */
val insightManager: InsightMessages
    get() = InsightMessages
