package app.helpers

import android.content.Context
import android.content.Intent
import app.media.music.service.MusicService

/**
 * Calls on the app's music service made from a screen's context.
 */
object AppContextHolder {

    /**
     * Pauses the workout music: the service pauses the track that plays and keeps its place (play state 9),
     * so its "com.home4.play" action resumes it.
     */
    fun stopMusic(context: Context) {
        try {
            context.startService(Intent(context, MusicService::class.java).setAction("app.media.music.pause"))
        } catch (e: Exception) {
        }
    }
}
