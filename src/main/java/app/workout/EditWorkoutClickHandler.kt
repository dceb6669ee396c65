/*
 * Click handler for a button in the workout editor. In mode 0 it saves the edited workout in a
 * coroutine tied to the activity's lifecycle, or just closes the screen when no workout is loaded.
 * Every other mode closes the screen without saving.
 */
package app.workout

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class EditWorkoutClickHandler(
        private val activity: EditWorkoutActivity,
        private val mode: Int
) : (DJRoundTextView) -> Unit {
    override fun invoke(view: DJRoundTextView) {
        when (mode) {
            0 -> {
                // With no workout there is nothing to save, so the editor closes at once.
                if (activity.workout == null) activity.finish()
                else {
                    activity.lifecycleScope.launch {
                        saveEditedWorkout(activity)
                    }
                }
            }
            else -> activity.finish()
        }
    }
}
