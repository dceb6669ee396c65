package app.instruction.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity

// DisInstructionActivity's roles of the grab-bags app.debug2.ActionDispatcher (kind 12), which are written against other versions of the screen.

/** The player's result: the page reloads the workout (its progress may have changed). */
class InstructionResultCallback(private val activity: DisInstructionActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.viewModelInstance.onEvent(EmptyState.INSTANCE)
    }
}
