package audio

import tts.TtsManager

/** The coach voice's volume (0..1) as the sound settings show it: the one the TTS volume setting stores. */
object Config {
    val volume: Float
        get() = TtsManager.voiceVolume
}
