/*
 * Runs one of two checks on a FeedbackState and reports the outcome through onSuccess or onError.
 * Which check runs is fixed by the constructor used. Mode 0 passes when at least one tag is
 * checked or the feedback text is non-empty. Mode 1 passes while fewer than five pictures are
 * selected. On failure, a string resource from the Context is passed to onError.
 */
package app.ui.compose2

import android.content.Context
import app.feedback.state.FeedbackState
import com.bumptech.glide.c_2

class ValidationAction : () -> Unit {

    @JvmField val mode: Int
    @JvmField val state: FeedbackState
    @JvmField val onError: (String) -> Unit
    @JvmField val context: Context
    @JvmField val onSuccess: () -> Unit

    constructor(
        state: FeedbackState,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        context: Context
    ) {
        mode = 0
        this.state = state
        this.onError = onError
        this.context = context
        this.onSuccess = onSuccess
    }

    /**
     * Takes the same parameters as the first constructor in a different order; only this order
     * sets mode 1.
     */
    constructor(
        state: FeedbackState,
        onError: (String) -> Unit,
        context: Context,
        onSuccess: () -> Unit
    ) {
        mode = 1
        this.state = state
        this.onError = onError
        this.context = context
        this.onSuccess = onSuccess
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                if (state.checkedTagList.isNotEmpty() ||
                    state.feedbackContent.length > 0
                ) {
                    onSuccess()
                } else {
                    val message = context.getString(2131951981)
                    onError(message)
                }
            }
            else -> {
                val maxPhotos = state.selectedPictures.size
                // For example, 4 selected pictures call onSuccess, while 5 or more call onError.
                if (maxPhotos < 5) {
                    onSuccess()
                } else {
                    val inputString = ""
                    val key = ""
                    val decoded = c_2.o(inputString, key)
                    // The decoded text fills the format argument of the resource string.
                    onError(context.getString(2131951679, decoded))
                }
            }
        }
    }
}
