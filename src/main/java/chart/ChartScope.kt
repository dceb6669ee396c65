package chart

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job that app.handlers.EventHandler kind 11 launches when the session service reports a new session: it hands
 * the session id on (no session subscriber is registered in this build, so it is logged). [completion] is the
 * compiled form's unused continuation slot.
 */
class ChartScope(
    private val sessionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("SessionLifecycleClient", "Session changed: $sessionId")
    }
}
