package app.clicks

import android.view.View
import app.debug2.DebugAllExerciseAction
import app.debug2.DebugChallengeAction
import kotlinx.coroutines.CoroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugAllExerciseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity

/**
 * The click handlers the debug lists build by kind. Kind 6: the download button of the all-exercise list runs
 * [DebugAllExerciseAction] (the download role of app.guide.ActionHandler case 6, which is out of the build); kind 7:
 * the download button of the debug challenge actions list runs [DebugChallengeAction] (its case 7).
 */
class ButtonClickActions(val captured: Any?, val caseIndex: Int) : (View) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        when (caseIndex) {
            6 -> {
                val act = captured as DebugAllExerciseActivity
                com.facebook.appevents.m_2.l(act, DebugAllExerciseAction(act, null) as suspend CoroutineScope.() -> Unit)
            }
            7 -> {
                val act = captured as DebugChallengeActionsActivity
                com.facebook.appevents.m_2.l(act, DebugChallengeAction(act, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> throw UnsupportedOperationException("ButtonClickActions kind $caseIndex")
        }
    }
}
