package app.feedback2

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.feedback.FeedbackSendCoroutine
import app.feedback.state.FeedbackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

/**
 * The feedback screen's submit (as app.feedback.FeedbackSubmitFunction0 does it): the "too many ads" reason (4) needs
 * a text; else app.feedback.FeedbackSendCoroutine sends the text with the picked reasons.
 */
object FeedbackSend {
    fun submit(activity: NewFeedbackActivity) {
        val state = activity.getFeedbackViewModel().uiStateFlow.value as FeedbackState
        if (state.checkedTagList.contains(4) && state.feedbackContent.isEmpty()) {
            Toast.makeText(activity, R.string.feedback_describe_problem, Toast.LENGTH_SHORT).show()
            return
        }
        activity.lifecycleScope.launch(block = FeedbackSendCoroutine(activity, state.feedbackContent, null) as suspend CoroutineScope.() -> Unit)
    }
}
