package app.feedback2

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import analytics.logEventToAnalytics
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

/**
 * The feedback screen's submit (as app.feedback.FeedbackSubmitFunction0 and FeedbackSendCoroutine do it): the
 * "too many ads" reason (4) needs a text; else the text with the picked reasons is sent, the screen closing once the
 * mail app covers it.
 */
object FeedbackSend {
    fun submit(activity: NewFeedbackActivity) {
        val state = activity.getFeedbackViewModel().feedbackState.value
        if (state.checkedTagList.contains(4) && state.feedbackContent.isEmpty()) {
            Toast.makeText(activity, R.string.feedback_describe_problem, Toast.LENGTH_SHORT).show()
            return
        }
        activity.lifecycleScope.launch { send(activity, state.feedbackContent) }
    }

    suspend fun send(activity: NewFeedbackActivity, message: String) {
        activity.shouldFinish = true
        val tags = activity.getFeedbackViewModel().feedbackState.value.joinCheckedTags()
        FeedbackHelper.prepareAndSend(activity, message + c_2.o("", "") + tags, true)
        logEventToAnalytics(activity, c_2.o("", ""), c_2.o("", "") + tags)
    }
}
