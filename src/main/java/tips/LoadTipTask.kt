package tips

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the home screen's custom tip (kind 2), kept from remote config; null when there is none. */
class LoadTipTask(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        remote.RemoteValues.getString("custom_tip", "").ifEmpty { null }
}
