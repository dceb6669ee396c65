/*
 * Builds the next FeedbackState from the current one by copying a single field from its source
 * event. Kind 0 takes the text of a FeedbackTextEvent, and any other kind takes the value of a
 * BooleanValue for anonymous.
 */
package app.feedback.state

import com.facebook.appevents.m_2

class StateMapper(
    val source: m_2,
    val kind: Int
) : (Any) -> Any? {
    override fun invoke(obj: Any): Any? {
        when (kind) {
            0 -> {
                val feedbackState = obj as FeedbackState

                // copy leaves every other field unchanged. The cast throws if kind 0 was built
                // with a source that is not a FeedbackTextEvent.
                return feedbackState.copy(feedbackContent = (source as FeedbackTextEvent).text)
            }

            else -> {
                val feedbackState = obj as FeedbackState

                return feedbackState.copy(anonymous = (this.source as BooleanValue).value)
            }
        }
    }
}
