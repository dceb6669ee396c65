package ttsselect

import android.speech.tts.TextToSpeech
import app.tts.SpeechControl

/** Keeps the engine the voice check settled on as the voice engine (its name and label). */
object TtsEngineHolder {
    @JvmStatic
    fun remember(engine: TextToSpeech.EngineInfo?) {
        SpeechControl.saveEngineInfo(engine)
    }
}
