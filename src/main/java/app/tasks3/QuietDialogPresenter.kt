/*
 * Like FullDialogPresenter, it registers itself as Callback with m_2.h and keeps the result in
 * speaking, but it ignores the caller's silent flag and passes true twice instead.
 */
package app.tasks3

import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.m_2
import app.speaker.VariantSpeaker
import workout.WorkoutSession

class QuietDialogPresenter(
    content: WorkoutSession,
    index: Int
) : VariantSpeaker(content, index),
    Callback {
    override fun announceStart(host: FragmentActivity?, requireRead: Boolean, silent: Boolean) {
        m_2.h(host, session, this, requireRead, true, true)
    }

    override fun onResult(result: Boolean) {
        speaking = result
    }
}
