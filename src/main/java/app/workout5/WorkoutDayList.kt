package app.workout5

/**
 * The goal profile of one catalog course (CourseCatalog.workoutDays, in step with CourseCatalog.courses): the course
 * id ([timestamp]), the guide benefits it serves ([motivations]), the body areas it works ([focusAreas]), its
 * intensity level 0-2 ([durationMinutes]), its length, and the weight and waist goals it aims at.
 */
data class WorkoutDayList(
    val index: Int,
    @JvmField val timestamp: Long,
    val motivations: List<Int>,
    val focusAreas: List<Int>,
    val durationMinutes: Int,
    val durationSeconds: Int,
    val weightGoal: Float,
    val waistGoal: Int,
    val reminderText: String,
) {
    /** The course id under the name the explore loaders read it by (LoadRecommendationsJob, SyncWorkoutsJob). */
    @JvmField
    val updatedAt: Long = timestamp
}
