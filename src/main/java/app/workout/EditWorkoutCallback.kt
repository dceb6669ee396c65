package app.workout

import android.app.Activity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

/**
 * The edit-workout screen's small callbacks: [kind] 0 is the leave dialog's Continue (keep editing), 2 its Exit
 * (leave without saving), 6 and 7 the screen's two lazies that onCreate touches (nothing to prepare here).
 */
class EditWorkoutCallback(private val activity: EditWorkoutActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.exitDialog = null
            2 -> {
                activity.exitDialog = null
                if (activity.resultChanged) activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> Unit
        }
    }
}
