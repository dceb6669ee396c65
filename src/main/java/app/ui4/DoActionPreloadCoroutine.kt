package app.ui4

import app.workout.data.recordWorkout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

internal suspend fun DoActionActivity.preloadFirstAction(
) {
    // Values are read on the caller's thread before switching to IO.
    val id = workoutId
    val day = workoutDay
    val time = startTime
    val vo = workoutVo
    withContext(Dispatchers.IO){
        recordWorkout(
            id,
            day,
            time,
            vo
        )
    }
}
