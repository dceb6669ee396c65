package app.ui4

import android.content.Context
import android.content.Intent
import app.media.music.service.MusicService
import kotlinx.coroutines.CoroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/** First step of the workout player: binds the workout music service (the player's music connection gets its binder). */
class StartActionJob(val activity: DoActionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.bindService(Intent(activity, MusicService::class.java), activity.musicConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
