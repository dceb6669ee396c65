/*
 * Reacts to a code the user entered, comparing it, ignoring case, with the session code, the
 * unlock string or the session message, and calling m_2.M with appHelper on a match.
 */
package app.tasks3

import androidx.fragment.app.z_2
import com.facebook.appevents.m_2
import app.speaker.SpeakerHelper
import speech.SpeechCallback
import app.toast.ToastHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import workout.WorkoutSession

class CodeInputListener (
    private val codeMode: Boolean,
    private val exercise: WorkoutSession,
    private val host: z_2,
    private val appHelper: SpeakerHelper,
    private val shouldNav: Boolean,
): SpeechCallback {
    override fun onCodeEntered(s: String?) {
        if (s == null) {
            return
        }

        // 开启时比对解锁文本，否则比对代码
        val shouldNavigate = if (codeMode) {
            if (exercise.getCodeInfo(false).enabled || !s.equals(exercise.getCodeInfo(false).code, true)) {
                if (exercise.getCodeInfo(false).enabled && s.equals(host.getString(R.string.unlock), true))  {
                    true
                } else {
                    false
                }
            } else {
                true
            }
        } else {
            false
        }

        if (shouldNavigate) {
            m_2.M(appHelper, false)

            // With shouldNav false the method ends here, skipping the spoken message and the
            // checks below.
            if (!shouldNav) {
                return
            }
            if (exercise.names != null && exercise.names.size > 0) {
                appHelper.speakDelayed(host, exercise.message,false, 1000)
            }
        }

        if (exercise.getCodeInfo(false).enabled) {
            if (s.equals(host.getString(R.string.unlock), true)) {
                m_2.M(appHelper, false)
            }
        } else if (s.equals(exercise.getCodeInfo(false).code, true)) {
            m_2.M(appHelper, false)
        }
        // Checked whatever the code outcome was; a match also shows a toast whose text is one
        // space.
        if (s.equals(exercise.message, true)) {
            m_2.M(appHelper, false)
            ToastHelper.showToast(host, " ", false, null)
        }
    }
}
