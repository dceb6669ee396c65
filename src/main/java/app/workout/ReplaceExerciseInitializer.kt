/*
 * Performs the replace-exercise activity's deferred setup by type code. Type 0 builds the exercise
 * list adapter, type 1 registers an activity-result launcher, and any other value stops and hides
 * the loading animation.
 */
package app.workout

import android.view.View
import logging.ErrorLogger
import resulthandlers.ActivityResultHandler
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity

class ReplaceExerciseInitializer(private val activity: ReplaceExerciseActivity, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                return ActionListAdapter(activity.getViewModel().exerciseOptions(), activity.categoryIdLazy.value,
                    activity.dayIdLazy.value, AppUiHelper(activity, 1), ReplaceExerciseCallback(activity, 3))
            }
            1 -> {
                return activity.registerForActivityResult(androidx.fragment.app.j0_2(3), ActivityResultHandler(activity, 3))
            }
            else -> {
                // A failure while cancelling is reported rather than thrown, so the view is still
                // hidden on the next line.
                try { activity.getBinding().loadingAnimation.cancelAnimation() } catch (t: Throwable) { ErrorLogger.report(t) }
                activity.getBinding().loadingAnimation.visibility = View.GONE
            }
        }
        return Unit
    }
}
