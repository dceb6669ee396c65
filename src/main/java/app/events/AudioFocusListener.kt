package app.events

import android.content.Context
import android.media.AudioManager
import appcontext.AppContextHolder

/** Asks for the audio focus for a named use (the message channel's "start" call); nothing plays here yet. */
object AudioFocusListener {
    @JvmStatic
    fun request(name: String) {
        val manager = AppContextHolder.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        @Suppress("DEPRECATION")
        manager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
    }
}
