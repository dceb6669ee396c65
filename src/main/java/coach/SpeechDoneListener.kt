package coach

import android.content.Context
import callback.SpeechCallback
import speech.TtsListener
import workout.WorkoutSession

/**
 * Hears the end of the exercise's name (or its each-side prompt): the [listener] is told the coach stopped speaking,
 * and when [startOption] is set the count-down's "start" follows unless [doneOption] already said it.
 */
class SpeechDoneListener(
    val startOption: Boolean,
    val progress: WorkoutSession,
    val context: Context,
    val listener: TtsListener,
    val doneOption: Boolean
) : SpeechCallback {
    override fun onDone(utteranceId: String) {
        (listener as? CoachSpeechListener)?.onSpeakingChanged(false)
    }

    override fun onError(text: String) {
        (listener as? CoachSpeechListener)?.onSpeakingChanged(false)
    }
}
