/*
 * Loads the workouts of the week described by the last entry in the activity's list. It builds
 * items from them and passes both to the activity on the main thread.
 */
package app.ui4

import androidx.room.data.model.WeekWorkoutsInfo
import app.workout8.WorkoutQueries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity

class HistoryDataLoader(private val activity: HistoryActivity) {

    suspend fun load() {
        // The list must be non-empty, and its last entry must be a WeekWorkoutsInfo; otherwise
        // this throws.
        val weekWorkoutsInfo = activity.dataList[activity.dataList.size - 1] as WeekWorkoutsInfo
        val weekWorkouts = WorkoutQueries.getWeekWorkouts(weekWorkoutsInfo)!!
        val weekInfo = activity.buildItems(weekWorkouts)
        // Hand the built items back to the UI thread
        withContext(Dispatchers.Main) {
            activity.showLoadedWeek(weekInfo, weekWorkouts)
        }
    }
}
