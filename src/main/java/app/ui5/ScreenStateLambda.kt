package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.SplashExtractHost

/**
 * A screen body over a collected view-model [state] (the activity's view model reads the same state); kind 2 is the
 * after-workout motivation page of [ExerciseMotivateActivity] (the motivation the page was opened with, Close ends it).
 */
class ScreenStateLambda(private val kind: Int, private val state: Any?, private val activity: ExerciseMotivateActivity) :
    (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        SplashExtractHost(activity.viewModel, activity.intent.getLongExtra("select_motivation", 0L)) { activity.finish() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
