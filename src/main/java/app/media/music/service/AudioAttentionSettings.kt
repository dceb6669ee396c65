package app.media.music.service

import android.content.Context
import app.music.MusicSettings

/** Reads the stored music settings that playback uses (volume, loop style) once, off the main thread. */
object AudioAttentionSettings {
    fun initialize(context: Context) {
        MusicSettings.volume
        MusicSettings.loopStyle
    }
}
