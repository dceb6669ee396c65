package app.task

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Runs a loading block on a given dispatcher and hands back its result. */
object TaskRunner {
    @JvmStatic
    suspend fun <T> runOn(context: CoroutineContext, block: () -> T): T = withContext(context) { block() }
}
