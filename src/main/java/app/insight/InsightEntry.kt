/*
 * Holds one insight card: its image and title resources, description lines, calorie and duration
 * values, sections, lock state and difficulty.
 */
package app.insight

data class InsightEntry(
    var imageRes: Int = 0,
    var titleRes: Int = 0,
    var describeList: ArrayList<String> = ArrayList(),
    var calories: Long = 0,
    var durationStr: String = "",
    var workoutId: Long = 0,
    val subList: ArrayList<InsightSection> = ArrayList(),
    var isLocked: Boolean = false,
    val difficulty: Int = 0,
    var durationSeconds: Int = 0,
)
