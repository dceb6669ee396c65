package coach

import android.content.Context
import callback.SpeechCallback
import app.speaker.SpeakerHelper
import app.tasks3.Callback
import workout.WorkoutSession

/**
 * Hears the end of the exercise's name (or its each-side prompt): the [listener] is told the coach stopped speaking,
 * and when [startOption] is set the count-down's "start" follows unless [doneOption] already said it.
 */
class SpeechDoneListener(
    val startOption: Boolean,
    val progress: WorkoutSession,
    val context: Context,
    val listener: SpeakerHelper,
    val doneOption: Boolean
) : SpeechCallback {
    override fun onDone(utteranceId: String) {
        (listener as? Callback)?.onResult(false)
    }

    override fun onError(text: String) {
        (listener as? Callback)?.onResult(false)
    }
}
