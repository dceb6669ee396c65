/*
 * Returns early unless the activity is in the foreground and not in a trial with FeatureFlags
 * enabled. It then shows SatisfiedAskDialog and waits for it when UsageLimiter allows.
 */
package app.ui4

import app.dialog3.SatisfiedAskDialog
import app.reminder2.UsageLimiter
import app.prefs3.UiState2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

internal suspend fun MainStartupCoroutine(activity: MainActivity) {
    if (!activity.isForeground) return

    val uiState = activity.getViewModel().uiState.state.value as UiState2
    if (uiState.trial && app.config2.FeatureFlags.enabled) return

    if (UsageLimiter.isWithinLimit(activity)) {
        val vipAskDialog = SatisfiedAskDialog()
        vipAskDialog.showAndAwait(activity.supportFragmentManager, null)
    }
    // Runs whether or not the dialog was shown, but both early returns skip it.
    app.workout.data.ExerciseSettings.instance.getItems().write(false)
}
