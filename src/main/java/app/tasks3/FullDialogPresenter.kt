package app.tasks3

import androidx.fragment.app.FragmentActivity as z_2
import com.facebook.appevents.m_2
import app.speaker.VariantSpeaker
import workout.WorkoutSession

class FullDialogPresenter(
    content: WorkoutSession,
    index: Int
) : VariantSpeaker(content, index),
    Callback {
    override fun announceStart(host: z_2?, requireRead: Boolean, silent: Boolean) {
        m_2.h(host, session, this, requireRead, silent, false)
    }

    override fun decorateText(content: String?): String {
        return m_2.i(session, content)
    }

    override fun onResult(result: Boolean) {
        speaking = result
    }
}
