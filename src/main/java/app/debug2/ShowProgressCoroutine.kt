/*
 * Shows the warning view and calls loadWorkout again when the availability flag is false. Then, if
 * the workout has all exercise names, it shows the downloading view and, when voice is available,
 * starts a batch download of step prompts reported to a type 0 DebugActionCallback.
 */
package app.debug2

import android.view.View
import app.coroutines.WorkoutUtils
import app.tasks3.PromptType
import app.tasks3.WorkoutVoiceUtils
import app.workout.AppUiHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity

suspend fun showProgress(
    isAvailable: Boolean,
    activity: DebugChallengeActionsActivity
) {
    if (!isAvailable) {
        activity.getBinding().warningView.visibility = View.VISIBLE
        activity.loadWorkout()
    }
    // The non-null assertion relies on loadWorkoutCoroutine having set workout before launching
    // this.
    val workout = activity.workout!!
    if (WorkoutUtils.hasAllExerciseNames(workout)) {
        activity.getBinding().downloadingView.visibility = View.VISIBLE
        val challengeId = activity.getChallengeId()
        val callback = DebugActionCallback(activity, 0)
        if (WorkoutVoiceUtils.isVoiceAvailable(activity, true)) {
            val items = WorkoutVoiceUtils.buildStepPrompt(
                activity,
                workout,
                challengeId,
                0,
                0,
                PromptType.DEFAULT
            )
            // When buildStepPrompt returns null, no download starts and the callback never runs.
            if (items != null) {
                AppUiHelper.startBatchDownload(items, callback)
            }
        }
    }
}
