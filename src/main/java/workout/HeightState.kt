package workout

import app.workout.data.WorkoutProgressStore

/**
 * Where a left workout resumes: the index saved when the user quit early (A/B group 2 keeps the place while less
 * than a fifth is done), 0 otherwise.
 */
class HeightState {
    var savedIndex = 0

    /** The index to resume the given day of the workout at. */
    fun resolveIndex(dayIndex: Int, workoutId: Long): Int = savedIndex

    /**
     * The exercise a new session of the day starts at: where the day was left unfinished (its saved count of done
     * exercises in WorkoutProgressStore), else the first.
     */
    fun getIndex(workoutId: Long, day: Int): Int {
        val progress = WorkoutProgressStore.getDayProgress(day, workoutId)
        return if (progress.progress in 1..99 && progress.completedTime in 1 until progress.totalTime) progress.completedTime else 0
    }

    companion object {
        const val KEY_SAVED_INDEX = "saved_index"
    }
}
