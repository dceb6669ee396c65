package ttsengine

import android.speech.tts.TextToSpeech

/**
 * Where the main screen's voice check stands: the engines it tries in turn ([engines], [index]), and an engine
 * that has the app's language though it is not the preferred one ([fallbackFound], its label and voices).
 */
class EngineState {
    var index: Int = 0
    var engines: MutableList<TextToSpeech.EngineInfo> = ArrayList()
    var fallbackFound: Boolean = false
    var fallbackLabel: String? = null
    var fallbackVoices: Any? = null

    companion object {
        private val instance = EngineState()

        @JvmStatic
        fun getInstance(): EngineState = instance
    }
}
