package app.toast

import android.content.Context
import callback.SpeechCallback
import tts.AdsInitializer
import tts.TtsManager

/**
 * Hands the coach's texts to the voice engine (tts.TtsManager): [flush] cuts what is being spoken,
 * otherwise the text is queued after it. The callback hears when the text was spoken (or could not be).
 */
class TtsSpeaker {
    /** The engine could not be used: texts go straight to their callback's error. */
    fun isFallbackMode(): Boolean = TtsManager.getInstance(AdsInitializer.context).useFallback

    fun show(context: Context, text: String, callback: SpeechCallback?, flush: Boolean, unused: Boolean) {
        TtsManager.getInstance(context).speak(context, text, flush, callback ?: Ignore)
    }

    private object Ignore : SpeechCallback {
        override fun onError(text: String) {}
    }
}
