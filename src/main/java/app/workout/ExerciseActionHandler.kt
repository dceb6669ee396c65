package app.workout

/** The touch mode an edit-workout row's exercise preview reads (0: none; the preview's tap does nothing). */
object ExerciseActionHandler {
    @JvmField var mode: Int = 0
}
