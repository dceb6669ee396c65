/*
 * Immutable holder of nine goal and reminder settings; the data class supplies equality and copy.
 */
package app.workout5

data class GoalProfile(
  val level: Int,
  val updatedAt: Long,
  val motivations: List<String>,
  val goals: String,
  val focusAreas: List<String>,
  val durationMinutes: Int,
  val reminderHour: Int,
  val weight: Float,
  val priority: Int
)
