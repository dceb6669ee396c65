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
    /** Stops what is being said (the player cancels its spoken prompts when it moves on or closes). */
    fun cancelToast(context: Context) {
        TtsManager.getInstance(context).tts?.stop()
    }

    fun isFallbackMode(): Boolean = TtsManager.getInstance(AdsInitializer.context).useFallback

    fun show(context: Context, text: String, callback: SpeechCallback?, flush: Boolean, unused: Boolean) {
        TtsManager.getInstance(context).speak(context, text, flush, callback ?: Ignore)
    }

    private object Ignore : SpeechCallback {
        override fun onError(text: String) {}
    }
}
