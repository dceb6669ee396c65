package app.util

import android.content.Context
import android.speech.tts.TextToSpeech

/**
 * The shared check whether the voice engine is ready to speak ([isEngineReady], feature.FeatureGate's answer), and
 * what choosing a default engine noted: the engines found, how many start attempts were made, whether it ran.
 */
class FeatureGate private constructor() {
    var attempts: Int = 0
    var initialized: Boolean = false
    var engines: List<TextToSpeech.EngineInfo>? = null

    companion object {
        private val instance = FeatureGate()

        @JvmStatic
        fun getInstance(): FeatureGate = instance

        @JvmStatic
        fun isEngineReady(context: Context): Boolean = feature.FeatureGate.isEnabled(context)
    }
}
