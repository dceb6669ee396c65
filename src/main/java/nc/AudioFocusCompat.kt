package nc

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/** Builds and releases the API 26+ audio-focus request of the music player (gain focus, media attributes). */
object AudioFocusCompat {
    fun newBuilder(): AudioFocusRequest.Builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)

    fun setAudioAttributes(builder: AudioFocusRequest.Builder, attributes: AudioAttributes) {
        builder.setAudioAttributes(attributes)
    }

    /** Focus may arrive later (the request then answers 2) and the system ducks nothing for us. */
    fun applyDefaults(builder: AudioFocusRequest.Builder) {
        builder.setAcceptsDelayedFocusGain(true)
        builder.setWillPauseWhenDucked(true)
    }

    fun setFocusListener(builder: AudioFocusRequest.Builder, listener: AudioManager.OnAudioFocusChangeListener) {
        builder.setOnAudioFocusChangeListener(listener)
    }

    fun abandonRequest(audioManager: AudioManager, request: AudioFocusRequest): Int =
        audioManager.abandonAudioFocusRequest(request)
}
