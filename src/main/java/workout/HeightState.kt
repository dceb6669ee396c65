package workout

/**
 * Where a left workout resumes: the index saved when the user quit early (A/B group 2 keeps the place while less
 * than a fifth is done), 0 otherwise.
 */
class HeightState {
    var savedIndex = 0

    /** The index to resume the given day of the workout at. */
    fun resolveIndex(dayIndex: Int, workoutId: Long): Int = savedIndex

    companion object {
        const val KEY_SAVED_INDEX = "saved_index"
    }
}
