/*
 * Reloads the train list adapter with the activity's workout and current day. It does nothing when
 * no workout is set, and it prints any failure instead of passing it on.
 */
package app.ui4

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

internal class TrainDayAdapterRefresher(private val activity: DayTrainListActivity) {
    suspend fun refresh() {
        if (activity.workout == null) return
        try {
            activity.binding.trainList.trainAdapter.loadActions(activity.workout!!, activity.dayIndex)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
}
