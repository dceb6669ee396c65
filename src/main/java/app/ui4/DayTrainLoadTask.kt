package app.ui4

import kotlinx.coroutines.CoroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

/** Loads the day list's exercises again (the retry after a failed load; [n] is the page key it was logged under). */
class DayTrainLoadTask(private val activity: DayTrainListActivity, val n: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.fetchWorkout()
    }
}
