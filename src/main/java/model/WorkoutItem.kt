package model

/** A workout as a row shows it: its cover [imageUrl], [name] and [duration] in seconds. */
data class WorkoutItem(val imageUrl: String, val name: String, val duration: Int)
