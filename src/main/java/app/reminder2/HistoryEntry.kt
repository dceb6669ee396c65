package app.reminder2

/** One exercise in a day's replace history: which exercise, how often it was picked and when last. */
class HistoryEntry(private val id: Int, var count: Int, var lastTime: Long) {
    val workoutId: Int get() = id
    fun actionId(): Int = id
    fun sortOrder(): Int = count
}
