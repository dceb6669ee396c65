package my

import androidx.room.data.model.Workout

/** One finished workout in the history list. */
class WorkoutHistoryItem(val workout: Workout) : HistoryItem() {
    override val itemType: Int get() = 0
}
