package app.workout

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

/** The edit-workout list's time listener ([kind] 3): a changed time updates the screen's save and reset buttons. */
class AudioFocusCompat(private val target: Any, private val kind: Int) : ActionTimeListener {
    override fun onTimeChanged() {
        (target as EditWorkoutActivity).updateButtons()
    }
}
