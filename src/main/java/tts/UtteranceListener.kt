package tts

import android.speech.tts.UtteranceProgressListener
import callback.SpeechCallback

/** Passes the engine's progress on one text (its utterance id is the text itself) to the speaker's callback. */
class UtteranceListener(val manager: TtsManager, val callback: SpeechCallback) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {}

    override fun onDone(utteranceId: String?) {
        callback.onDone(utteranceId ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        callback.onError(utteranceId ?: "")
    }
}
