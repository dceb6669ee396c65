package region

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The startup check's region lookup (app.reminder.AppStartupAction kind 14): the answer saved for this install,
 * 0 when none was saved (the region is then told from the device), 1 when the region is ruled out, 2 when any region
 * qualifies. [continuation] is the decompiled lambda's completion slot; the caller passes null.
 */
class RegionLookup(
    private val context: Context,
    @Suppress("unused") private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = withContext(Dispatchers.IO) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY, 0)
    }

    companion object {
        const val PREFS = "region_lookup"
        const val KEY = "region_answer"
    }
}
