/*
 * Event carrying new feedback text. FeedbackViewModel routes it to StateMapper kind 0, which
 * copies the text into FeedbackState.feedbackContent.
 */
package app.feedback.state

import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import com.facebook.appevents.m_2

class FeedbackTextEvent(
    val text: String
) : m_2(4) {
    /**
     * Two events are equal exactly when their texts are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FeedbackTextEvent) {
            return false
        }

        if (this.text != other.text) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return this.text.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()

        stringBuilder.append(c_2.o("", ""))

        return a_2.n(stringBuilder, this.text, ')')
    }
}
