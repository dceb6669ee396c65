package app.payment

import app.log.logError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The workout player's music-pack sync (run by app.ui4.MusicBindJob before it binds the music service) for the
 * workout [workoutId]; [MusicCacheSync.state] is true while it runs. A failed sync is logged: the player binds anyway.
 */
class MusicCacheSyncJob(private val workoutId: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MusicCacheSync.state.value = true
        try {
            MusicCacheSync(workoutId).sync()
        } catch (e: Throwable) {
            e.logError()
        } finally {
            MusicCacheSync.state.value = false
        }
    }
}
