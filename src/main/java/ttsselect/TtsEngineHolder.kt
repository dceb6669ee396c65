package ttsselect

import android.speech.tts.TextToSpeech
import app.tts.TtsManager
import tts.TtsPrefs

/** Keeps the engine the voice check settled on as the voice engine (its name and label). */
object TtsEngineHolder {
    @JvmStatic
    fun remember(engine: TextToSpeech.EngineInfo?) {
        TtsManager.saveEngineInfo(engine)
        if (engine != null) TtsPrefs.putBoolean(TtsPrefs.prefs(), "has_checked_default_engine", true)
    }
}
