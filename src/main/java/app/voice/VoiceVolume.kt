package app.voice

import tts.TtsPrefs

/** Volume (0..1) voice files are played at: the one the TTS volume setting stores ("tts_voice_volume"). */
val voiceVolume: Float
    get() = TtsPrefs.getPreferences()?.getFloat("tts_voice_volume", 1.0f) ?: 1.0f
